package com.jalnodex.android.ui.activity.auth;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Log-in screen: only the class the Mine tab opens, until the account screens are in the build.
 */
public class LoginActivity extends AppCompatActivity {
}
