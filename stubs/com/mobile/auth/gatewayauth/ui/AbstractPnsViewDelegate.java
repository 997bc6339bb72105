package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/** Stand-in for the one-key sign-in SDK's AbstractPnsViewDelegate: set up a custom sign-in page view. */
public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
