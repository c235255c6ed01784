package com.evdelor.evdelor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class HomeActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        addListenerOnButton(R.id.btn_driver, LoginActivity.class);
        addListenerOnButton(R.id.btn_passenger, MapsActivity.class);
    }

    /**
     * Tapping button btn opens aClass; btn must exist in activity_home, else findViewById returns
     * null.
     */
    public void addListenerOnButton(int btn, final Class aClass) {
        Button myButton = findViewById(btn);
        // Inside the listener, this means the listener, so the activity is captured here.
        final Context activity = this;
        myButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, aClass);
                startActivity(intent);
            }
        });
    }

}
