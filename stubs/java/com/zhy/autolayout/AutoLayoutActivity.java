package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

/**
 * Stand-in for the AutoLayout library's activity (not served by any registry): BaseActivity
 * extends it. It scales no layouts and is a plain AppCompatActivity.
 */
public class AutoLayoutActivity extends AppCompatActivity {
}
