package com.app.yourpracticeonline.helper;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.app.yourpracticeonline.Activities.FormResponces;
import com.app.yourpracticeonline.Activities.SplashScreen;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class ReadForm {

    public static void loginPostReadForm(String Header, String device_token, final Context context,
                                         String device_id, String response_id, String website_id,
                                         String form_id, String client_id, String user_type, final String func) {

        //setup logging; requests carry the secret key header and tokens, so nothing is logged
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        //add logging to okhttp
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);

        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(SplashScreen.Base_Url)
                .build();

        InterfaceReadForm api = retrofit.create(InterfaceReadForm.class);

        Call<JsonObject> call = api.post(Header, device_token, device_id, response_id, website_id, form_id, client_id, user_type, func);

        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait....");
        progressDialog.setCancelable(false);
        progressDialog.show();

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    try {
                        JSONObject my_obj = new JSONObject(response.body().toString());

                        if (my_obj.getString("api_status").equals(SplashScreen.Success_Message)) {
                            //Access Token Regenerated
                            if (my_obj.getString("access_token_regenerated").equals("true")) {
                                //access_token
                                SharedPrefManager.SaveAccessToken(my_obj.getString("access_token"));
                            }

                            FormResponces.Deleted_list = new ArrayList<>();
                            FormResponces.footer.setVisibility(View.GONE);

                            FormResponces.mAdapter.notifyDataSetChanged();

                        } else {
                            progressDialog.dismiss();
                            Error_popup.error_dialog(context, my_obj.getString("error_description"));
                        }

                    } catch (JSONException e) {
                        progressDialog.dismiss();
                        Error_popup.error_dialog(context, SplashScreen.error_Message + "A622.");
                    }
                } else {
                    progressDialog.dismiss();
                    Error_popup.error_dialog(context,
                            SplashScreen.error_Message + "A623. HTTP Status Code : " + response.code());
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                Error_popup.error_dialog(context, SplashScreen.error_Message + "A622.");
            }
        });
    }


    //Json Values Getter Setter
    public class ServerResponseReadForm implements Serializable {
        @SerializedName("status")
        private String status;
        @SerializedName("error_description")
        private String error_description;
        @SerializedName("api_status")
        private String api_status;
        @SerializedName("access_token")
        private String access_token;
        @SerializedName("access_token_regenerated")
        private String access_token_regenerated;

        public ServerResponseReadForm(String status, String error_description, String api_status, String access_token,
                                      String access_token_regenerated) {
            this.status = status;
            this.error_description = error_description;
            this.api_status = api_status;
            this.access_token = access_token;
            this.access_token_regenerated = access_token_regenerated;
        }

        public String get_login_status() {
            return status;
        }

        public String geterror_description() {
            return error_description;
        }

        public String getapi_status() {
            return api_status;
        }

        public String getaccess_token() {
            return access_token;

        }

        public String get_access_token_regenerated() {
            return access_token_regenerated;

        }

    }

    //Rest Client
    public interface InterfaceReadForm {
        @FormUrlEncoded
        @POST("app-update-multiple-response-read-unread-status/")
        Call<JsonObject> post(@Header("X-SECRETKEY") String AccessToken, @Field("device_token") String device_token,
                              @Field("device_id") String device_id, @Field("response_ids") String response_ids,
                              @Field("website_id") String website_id, @Field("form_id") String form_id,
                              @Field("client_id") String client_id, @Field("user_type") String user_type,
                              @Field("func") String func);
    }
}
