/*
 * Shows the home screen and wires its two buttons so that each click opens another screen: the
 * driver button opens LoginActivity and the passenger button opens MapsActivity.
 */
package com.evdelor.evdelor;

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
     * Must run after setContentView, because findViewById only searches the inflated layout. An id
     * missing from it yields null and fails at setOnClickListener.
     */
    public void addListenerOnButton(int btn, final Class aClass) {
        Button myButton = findViewById(btn);
        myButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new explicit Intent is built on every click, targeting the class captured when
                // the listener was attached.
                Intent intent = new Intent(HomeActivity.this, aClass);
                startActivity(intent);
            }
        });
    }

}
