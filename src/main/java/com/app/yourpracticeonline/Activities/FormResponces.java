package com.app.yourpracticeonline.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.app.yourpracticeonline.R;
import com.app.yourpracticeonline.helper.ReadForm;
import com.app.yourpracticeonline.helper.RnCrypter;
import com.app.yourpracticeonline.helper.SharedPrefManager;

import java.util.ArrayList;

public class FormResponces extends Activity {

    //ids of the selected responses
    public static ArrayList<String> Deleted_list;
    public static View footer;
    public static ArrayAdapter<String> mAdapter;

    private String form_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPrefManager.getInstance(getApplicationContext());
        //initialize Secret Key
        RnCrypter.SecretKey = SharedPrefManager.getAccessToken();
        setContentView(R.layout.activity_form_responces);

        form_id = getIntent().getStringExtra("form_id");
        Deleted_list = new ArrayList<>();
        footer = findViewById(R.id.footer);

        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_activated_1,
                getIntent().getStringArrayListExtra("response_ids")) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                row.setActivated(Deleted_list.contains(getItem(position)));
                return row;
            }
        };
        ListView list = findViewById(R.id.list);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            String response_id = mAdapter.getItem(position);
            if (!Deleted_list.remove(response_id)) {
                Deleted_list.add(response_id);
            }
            footer.setVisibility(Deleted_list.isEmpty() ? View.GONE : View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        });

        findViewById(R.id.mark_read).setOnClickListener(v -> mark("read"));
        findViewById(R.id.mark_unread).setOnClickListener(v -> mark("unread"));
    }

    private void mark(String func) {
        ReadForm.loginPostReadForm(SharedPrefManager.getAccessToken(), SharedPrefManager.getDeviceToken(), this,
                SharedPrefManager.getDevice_id(), String.join(",", Deleted_list), SharedPrefManager.getWebsite_id(),
                form_id, SharedPrefManager.getClient_id(), SharedPrefManager.get_user_type(), func);
    }
}
