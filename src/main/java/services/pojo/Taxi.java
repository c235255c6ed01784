/*
 * Turns a taxi JSON object into a value object and exposes its fields through getters. Two helpers
 * format distance and certification status as text. The fromJson factory sets every field except
 * the public workCities, which stays null unless assigned directly.
 */
package services.pojo;

import android.util.Log;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.json.JSONObject;

public class Taxi {

    /**
     * Parses updatedAt strings as two-digit day, month, four-digit year, then 24-hour time with
     * seconds.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    private Integer taxiId;
    private String lastName;
    private String firstName;
    private String phone;
    private String email;
    private Boolean emailValidate;
    private String addressPart1;
    private String addressPart2;
    private String addressPart3;
    private String zipCode;
    private String city;
    private String country;
    public List<String> workCities;
    private CertificationState certificationState;
    private Boolean isAvailable;
    private Double latitude;
    private Double longitude;
    private Timestamp updatedAt;
    private Double distance;
    private Boolean onRealTime;

    public static Taxi fromJson(JSONObject j) {
        Taxi taxi = new Taxi();
        // optInt yields 0, not null, when the key is absent or not numeric.
        taxi.taxiId = j.optInt("taxiId");
        // Absent string keys become an empty string here and in the lines below.
        taxi.lastName = j.optString("lastName");
        taxi.firstName = j.optString("firstName");
        taxi.phone = j.optString("phone");
        taxi.email = j.optString("email");
        taxi.emailValidate = j.optBoolean("emailValidate", false);
        taxi.addressPart1 = j.optString("addressPart1");
        taxi.addressPart2 = j.optString("addressPart2");
        taxi.addressPart3 = j.optString("addressPart3");
        taxi.zipCode = j.optString("zipCode");
        taxi.city = j.optString("city");

        // A missing or JSON-null key gives null. Otherwise the text must equal a constant name
        // such as DONE, or valueOf throws.
        taxi.certificationState = j.isNull("certificationState") ? null : CertificationState.valueOf(j.optString("certificationState"));
        // A missing key counts as available.
        taxi.isAvailable = j.optBoolean("isAvailable", true);
        // Unlike the other strings, country stays null when absent.
        taxi.country = j.optString("country", null);
        // optDouble yields NaN for a missing key. NaN is never equal to 0, so the next line nulls
        // only an explicit 0.
        taxi.latitude = j.optDouble("latitude");
        if (taxi.latitude == 0) taxi.latitude = null;
        taxi.longitude = j.optDouble("longitude");
        if (taxi.longitude == 0) taxi.longitude = null;
        // A missing distance stays NaN and is never nulled.
        taxi.distance = j.optDouble("distance");
        taxi.onRealTime = j.optBoolean("onRealTime");
        try {
            String date = j.optString("updatedAt", null);
            // A malformed date is logged and leaves updatedAt null.
            taxi.updatedAt = date != null ? new Timestamp(sdf.parse(date).getTime()) : null;
        } catch (ParseException ignored)  {
            Log.e("TAXI-DIALI", "error when parsing timeStamp on Taxi.fromJson method");
        }

        return taxi;
    }

    public Integer getTaxiId() {
        return taxiId;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getEmailValidate() {
        return emailValidate;
    }

    public String getAddressPart1() {
        return addressPart1;
    }

    public String getAddressPart2() {
        return addressPart2;
    }

    public String getAddressPart3() {
        return addressPart3;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public List<String> getWorkCities() {
        return workCities;
    }

    public CertificationState getCertificationState() {
        return certificationState;
    }

    public Boolean getAvailable() {
        return isAvailable;
    }

    public Double getLatitude() { return latitude; }

    public Double getLongitude() { return longitude; }

    public Timestamp getUpdatedAt() { return updatedAt; }

    public Double getDistance() {
        return distance;
    }

    public String getPrettyDistance() {
        // Rounds to two decimals, so 3.14159 gives 314.159, which rounds to 314, then 3.14, giving
        // "3.14 km". A NaN distance gives "0.0 km".
        double dist = Math.round(distance * 100d) / 100d;
        return dist + " km";
    }

    public String getPrettyCertificationStatus() {
        // A missing state shows as "Non certifié".
        return certificationState == null ? "Non certifié" : certificationState.getDescription();
    }

    public Boolean getOnRealTime() { return onRealTime; }
}
