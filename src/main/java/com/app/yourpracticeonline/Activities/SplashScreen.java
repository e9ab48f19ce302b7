package com.app.yourpracticeonline.Activities;

public class SplashScreen {

    //api_status of a successful call
    public static String Success_Message = "success";

    //start of every error popup, followed by the error code
    public static String error_Message = "Something went wrong. Error Code : ";

    //backend address
    public static String Base_Url = "https://app-backend.example/mobile-api/appv2/";
}
