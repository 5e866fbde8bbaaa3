package com.dalbetra.app.baguacompass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.dalbetra.app.baguacompass.utils.PrefManager;

/**
 * The launcher and help page. From the launcher it is shown only on the first launch; opened from
 * Help it is always shown.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Intent.ACTION_MAIN.equals(getIntent().getAction()) && !PrefManager.isFirstTimeLaunch(this)) {
            openMain();
            return;
        }
        setContentView(R.layout.activity_welcome);

        Button btnStart = findViewById(R.id.btn_welcome_start);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrefManager.setFirstTimeLaunch(WelcomeActivity.this, false);
                openMain();
            }
        });
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
