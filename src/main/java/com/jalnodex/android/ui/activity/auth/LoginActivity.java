package com.jalnodex.android.ui.activity.auth;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Log-in screen (the account issue brings its form).
 */
public class LoginActivity extends AppCompatActivity {
}
