/*
 * Shows a one-message dialog with an OK button. A newInstance overload stores the message, either
 * as text or as a string resource id, in static fields, and onCreateView reads them when the
 * layout is inflated. Because the fields are static, the values set by the latest newInstance call
 * are the ones any Alert shows. onCreateDialog removes the title, onResume sizes the window, and
 * the OK button dismisses it.
 */
package com.torvirel.orc.orcandroid.createorc;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torvirel.orc.orcandroid.R;

public class Alert extends DialogFragment
{
    Context context;
    /**
     * Read only when userMessage is null; the int overload of newInstance sets it and clears
     * userMessage.
     */
    private static int alertMessageId;
    private static String userMessage;
    private static boolean userStatus;
    @BindView(R.id.messageTextView)
    TextView messageTextView;
    @BindView(R.id.messageDetailsTextView)
    TextView messageDetailsTextView;
    private Unbinder unbinder;

    public static Alert newInstance(String message, boolean status)
    {
        Alert alertFragment = new Alert();
        Alert.userMessage = message;
        System.out.println(" NEW CONSTRUCTOR " + status);
        Alert.userStatus = status;
        return alertFragment;
    }

    public static Alert newInstance(String message)
    {
        Alert alertFragment = new Alert();
        Alert.userMessage = message;
        Alert.userStatus = false;
        System.out.println(" CONSTRUCTOR 1 " + Alert.userStatus);
        return alertFragment;
    }

    public static Alert newInstance(int id)
    {
        Alert alertFragment = new Alert();
        Alert.alertMessageId = id;
        // Clearing the text makes onCreateView fall back to alertMessageId even if an earlier call
        // left a message.
        Alert.userMessage = null;
        Alert.userStatus = false;
        System.out.println(" CONSTRUCTOR 2 " + Alert.userStatus);
        return alertFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before the dialog gets its content, which
        // DialogFragment sets after this method returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().requestFeature(Window.FEATURE_SWIPE_TO_DISMISS);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.alert_layout, container, false);
        // bind fills messageTextView and messageDetailsTextView from this view, so it must run
        // before either field is used.
        unbinder = ButterKnife.bind(this, view);

        if (userMessage != null)
        {
            messageTextView.setText(userMessage);
        }
        else
        {
            messageTextView.setText(alertMessageId);
        }
        return view;
    }

    @Override
    public void onResume()
    {
        // Size is applied in onResume because the dialog window exists by then.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The dimension resources are converted to pixels for the current screen density.
        params.width = getResources().getDimensionPixelSize(R.dimen.margin320);
        params.height = getResources().getDimensionPixelSize(R.dimen.margin220);

        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }

    @OnClick(R.id.okButton)
    public void OkButton()
    {
        getDialog().dismiss();
        System.out.println(" ok button " + userStatus);
    }

}
