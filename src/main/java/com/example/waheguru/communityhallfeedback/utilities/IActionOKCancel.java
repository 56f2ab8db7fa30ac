/*
 * Callback with three choices, each passed an int id; being Parcelable lets implementations travel
 * in a Bundle.
 */
package com.example.waheguru.communityhallfeedback.utilities;

import android.os.Parcelable;

/**
 * <h1>IActionOKCancel java</h1>
 */

public interface IActionOKCancel extends Parcelable {
    public void onActionOk(int id);

    public void onActionNeutral(int id);

    public void onActionCancel(int id);
}
