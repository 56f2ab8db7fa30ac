/*
 * Runs three server calls, login, service list and saving parameters, each through LoaderManager
 * under a fixed loader id (6, 7 and 9). Each public entry first checks connectivity; without a
 * network it shows a retry dialog whose confirm button calls the same entry again, so the check
 * repeats. When a loader finishes with a non-null reply, the result is stored or checked and the
 * matching fragment, found by its class name tag, is told only if currently visible; a null reply
 * stops MainActivity.progressCustom and shows the server error popup. Each finished or reset
 * loader is destroyed so the next call builds a fresh one.
 */
package com.example.waheguru.communityhallfeedback.base_classes;

import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.example.waheguru.communityhallfeedback.data_loader.LoginAPIDataLoader;
import com.example.waheguru.communityhallfeedback.data_loader.SavePerameterAPIDataLoader;
import com.example.waheguru.communityhallfeedback.data_loader.ServiceAPIDataLoader;
import com.example.waheguru.communityhallfeedback.json.IPoJo;
import com.example.waheguru.communityhallfeedback.json_model.login.LoginReply;
import com.example.waheguru.communityhallfeedback.json_model.savereply.SavePerameterReply;
import com.example.waheguru.communityhallfeedback.json_model.services.ServiceReply;
import com.example.waheguru.communityhallfeedback.ui.MainActivity;
import com.example.waheguru.communityhallfeedback.ui.MainFrag;
import com.example.waheguru.communityhallfeedback.ui.RatingFrag;
import com.example.waheguru.communityhallfeedback.utilities.Utility;

public class BaseApi extends AppCompatActivity {
    /**
     * Last successful login reply; a failed call leaves the previous value in place, null before
     * any success.
     */
    public LoginReply userData;
    /**
     * Last successful service reply, kept across failed calls the same way as userData.
     */
    public ServiceReply serviceData;
    /**
     * Used for every dialog, network check and loader built here, so it must be set before any
     * call into this class.
     */
    protected Context context;


    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);


    }

    /**
     * Shows a popup telling the user the server did not respond
     */
    private void showErrorMessage() {
        // Any exception from building or showing the popup is swallowed, so a failed dialog does
        // not escape the loader callback.
        try {
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)

                    .setConfirmText("Ok")
                    .setTitleText("Server Error!")
                    .setContentText("No response from server, Please try Later!!")
                    .show();
        } catch (Exception e) {

        }
    }

    public void callLoginAsyncTask(final String username) {
        if (Utility.isNetworkAvailable(context)) {
            // restartLoader discards any existing loader with id 6 and creates a new one through
            // callbacks bound to this username; forceLoad starts the load immediately.
            getSupportLoaderManager().restartLoader(6, null, getLoginCallBack(username)).forceLoad();
        } else {
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismiss();
                            // Retrying calls the entry again, which re-checks the network and may
                            // show this dialog once more.
                            callLoginAsyncTask(username);
                        }
                    })
                    .setConfirmText("Retry")
                    .setTitleText("Network Error!")
                    .setContentText("network not found!")
                    .show();
        }
    }

    private LoaderManager.LoaderCallbacks<IPoJo> getLoginCallBack(final String username) {
        return new LoaderManager.LoaderCallbacks<IPoJo>() {
            @Override
            public Loader<IPoJo> onCreateLoader(int id, Bundle args) {
                return new LoginAPIDataLoader(context, username);
            }

            @Override
            public void onLoadFinished(Loader<IPoJo> loader, final IPoJo data) {
                if (data != null) {
                    // The reply is stored even when MainFrag is hidden or absent, so it remains
                    // available in userData.
                    userData = (LoginReply) data;
                    Fragment mainFrag= getSupportFragmentManager().findFragmentByTag(MainFrag.class.getName());
                    if(mainFrag!=null && mainFrag.isVisible())
                        ((MainFrag)mainFrag).detailFetched();
                } else {
                    // On a null reply the shared progress indicator is stopped here before the
                    // popup; the success branch leaves it running.
                    MainActivity.progressCustom.stop();
                    showErrorMessage();
                }
                // Destroying the loader after delivery means the next call creates a new loader
                // instead of redelivering this cached result.
                getSupportLoaderManager().destroyLoader(6);
            }

            @Override
            public void onLoaderReset(Loader<IPoJo> loader) {
                getSupportLoaderManager().destroyLoader(6);
            }
        };
    }

    public void callServiceAsyncTask() {
        if (Utility.isNetworkAvailable(context)) {
            // Same pattern as the login call, under loader id 7 with no arguments passed to the
            // loader.
            getSupportLoaderManager().restartLoader(7, null, getServiceCallBack()).forceLoad();
        } else {
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismiss();
                            callServiceAsyncTask();
                        }
                    })
                    .setConfirmText("Retry")
                    .setTitleText("Network Error!")
                    .setContentText("network not found!")
                    .show();
        }
    }

    private LoaderManager.LoaderCallbacks<IPoJo> getServiceCallBack() {
        return new LoaderManager.LoaderCallbacks<IPoJo>() {
            @Override
            public Loader<IPoJo> onCreateLoader(int id, Bundle args) {
                return new ServiceAPIDataLoader(context);
            }

            @Override
            public void onLoadFinished(Loader<IPoJo> loader, final IPoJo data) {
                if (data != null) {
                    // Both MainFrag and RatingFrag may wait on the service list, so each visible
                    // one is notified; a hidden one is not told.
                    serviceData = (ServiceReply) data;
                    Fragment mainFrag= getSupportFragmentManager().findFragmentByTag(MainFrag.class.getName());
                    if(mainFrag!=null && mainFrag.isVisible())
                        ((MainFrag)mainFrag).serviceFetched();
                    Fragment ratingFrag= getSupportFragmentManager().findFragmentByTag(RatingFrag.class.getName());
                    if(ratingFrag!=null && ratingFrag.isVisible())
                        ((RatingFrag)ratingFrag).serviceFetched();
                } else {
                    MainActivity.progressCustom.stop();
                    showErrorMessage();
                }
                // As with the login loader, removing id 7 keeps a later call from getting this
                // result again.
                getSupportLoaderManager().destroyLoader(7);
            }

            @Override
            public void onLoaderReset(Loader<IPoJo> loader) {
                getSupportLoaderManager().destroyLoader(7);
            }
        };
    }
    public void savePerametersAsyncTask(final String request) {
        if (Utility.isNetworkAvailable(context)) {
            // Loader id 9; the request string is captured by the callbacks and handed to
            // SavePerameterAPIDataLoader.
            getSupportLoaderManager().restartLoader(9, null, savePerametersCallBack(request)).forceLoad();
        } else {
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismiss();
                            savePerametersAsyncTask(request);
                        }
                    })
                    .setConfirmText("Retry")
                    .setTitleText("Network Error!")
                    .setContentText("network not found!")
                    .show();
        }
    }

    private LoaderManager.LoaderCallbacks<IPoJo> savePerametersCallBack(final String request) {
        return new LoaderManager.LoaderCallbacks<IPoJo>() {
            @Override
            public Loader<IPoJo> onCreateLoader(int id, Bundle args) {
                return new SavePerameterAPIDataLoader(context,request);
            }

            @Override
            public void onLoadFinished(Loader<IPoJo> loader, final IPoJo data) {
                if (data != null) {

                    // Unlike the other two replies, this one is not kept in a field; only its
                    // cargo value decides the outcome.
                    SavePerameterReply savePerameterReply= (SavePerameterReply) data;
                    // Only a cargo value of 1 tells RatingFrag to continue; any other reply
                    // stops the progress and shows the server error popup.
                    if(savePerameterReply.getCargo()==1) {
                        Fragment ratingFrag = getSupportFragmentManager().findFragmentByTag(RatingFrag.class.getName());
                        if (ratingFrag != null && ratingFrag.isVisible())
                            ((RatingFrag) ratingFrag).sendData();
                    } else {
                        MainActivity.progressCustom.stop();
                        showErrorMessage();
                    }
                } else {
                    // A null reply is handled the same way as a cargo value other than 1.
                    MainActivity.progressCustom.stop();
                    showErrorMessage();
                }
                getSupportLoaderManager().destroyLoader(9);
            }

            @Override
            public void onLoaderReset(Loader<IPoJo> loader) {
                getSupportLoaderManager().destroyLoader(9);
            }
        };
    }

}
