package com.qc.quotecreator.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's screens are AppCompat activities, so they can show support dialog fragments.
 */
public class BaseActivity extends AppCompatActivity {
}
