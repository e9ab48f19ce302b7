package com.app.yourpracticeonline.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefManager {

    //the constants
    private static final String SHARED_PREF_NAME = "FCMSharedPref";
    private static final String TAG_TOKEN = "tagtoken";

    //make this class a singleton class
    private static SharedPrefManager mInstance;
    private static Context mCtx;

    //constructor
    private SharedPrefManager(Context context) {
        mCtx = context;
    }

    //Singleton
    public static synchronized SharedPrefManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefManager(context);
        }
        return mInstance;
    }

    //all methods

    public boolean saveDeviceToken(String token) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(TAG_TOKEN, token);
        editor.commit();
        return true;
    }

    public static String getDeviceToken() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(TAG_TOKEN, null);
    }

    public static void SaveAccessToken(String value) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("InstallDetails", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("access_token", value);
        editor.commit();

        //initialize Secret Key
        RnCrypter.SecretKey = getAccessToken();
    }

    public static String getAccessToken() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("InstallDetails", Context.MODE_PRIVATE);
        return sharedPreferences.getString("access_token", "");
    }

    public static void SaveLoginDetails(Context context, Boolean remember_me, String username, String password, String websites_count,
                                        String client_id, String client_name, String website_id, String country, String device_id,
                                        String user_type) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("InstallDetails", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("remember_me", remember_me);
        editor.putString("username", username);
        editor.remove("password");
        editor.putString("websites_count", websites_count);
        editor.putString("client_id", client_id);
        editor.putString("client_name", client_name);
        editor.putString("website_id", website_id);
        editor.putString("country", country);
        editor.putString("device_id", device_id);
        editor.putString("user_type", user_type);
        editor.commit();
    }

    public static void SaveWebsite_id(String value) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("InstallDetails", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("website_id", value);
        editor.commit();
    }

    public static void SaveClient_id(String value) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("InstallDetails", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("client_id", value);
        editor.commit();
    }

    public static void Save_websites_count(String value) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("InstallDetails", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("websites_count", value);
        editor.commit();
    }

    public static void Save_client_name(String value) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("InstallDetails", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("client_name", value);
        editor.commit();
    }

    public static void Save_country(String value) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("InstallDetails", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("country", value);
        editor.commit();
    }

    public static void Save_user_type(String value) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("InstallDetails", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("user_type", value);
        editor.commit();
    }

    public static void Save_minVersion(String value) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("InstallDetails", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("minVersion", value);
        editor.commit();
    }

    public static void Save_curVersion(String value) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("InstallDetails", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("curVersion", value);
        editor.commit();
    }

    public static void SaveRememberMe(Boolean value) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("InstallDetails", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("remember_me", value);
        editor.commit();
    }

    public static String getClient_id() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("InstallDetails", Context.MODE_PRIVATE);
        return sharedPreferences.getString("client_id", "");
    }

    public static String get_country() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("InstallDetails", Context.MODE_PRIVATE);
        return sharedPreferences.getString("country", "");
    }

    public static String getWebsite_id() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("InstallDetails", Context.MODE_PRIVATE);
        return sharedPreferences.getString("website_id", "");
    }

    public static Boolean getRememberMe() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("InstallDetails", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("remember_me", false);
    }

    public static String getWebsites_Count() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("InstallDetails", Context.MODE_PRIVATE);
        return sharedPreferences.getString("websites_count", "");
    }

    public static String getClient_Name() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("InstallDetails", Context.MODE_PRIVATE);
        return sharedPreferences.getString("client_name", "");
    }

    public static String getDevice_id() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("InstallDetails", Context.MODE_PRIVATE);
        return sharedPreferences.getString("device_id", "");
    }

    public static String get_username() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("InstallDetails", Context.MODE_PRIVATE);
        return sharedPreferences.getString("username", "");
    }

    public static String get_user_type() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("InstallDetails", Context.MODE_PRIVATE);
        return sharedPreferences.getString("user_type", "");
    }

}
