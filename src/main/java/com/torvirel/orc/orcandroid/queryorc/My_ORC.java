/*
 * Lets the user fill four filter fields: platform and project are picked from lists read through
 * DatabaseHelper, and the from and to dates come from a date picker. A click on a list field runs
 * getData to rebuild dialoglist from the matching query, then Dialog_Handle shows that list and
 * writes the picked value back. calenderView does the same for the date fields through
 * failuredate1. Project depends on platform, so changing or clearing platform also empties
 * project.
 */
package com.torvirel.orc.orcandroid.queryorc;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torvirel.orc.orcandroid.Database.DatabaseHelper;
import com.torvirel.orc.orcandroid.DialogueSpinner.DialogAdapter;
import com.torvirel.orc.orcandroid.DialogueSpinner.DialogModel;
import com.torvirel.orc.orcandroid.R;
import com.torvirel.orc.orcandroid.createorc.Alert;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class My_ORC extends Fragment {

    /**
     * getData replaces this with a new list on every call, so an open dialog keeps the list it was
     * given.
     */
    List<DialogModel> dialoglist=new ArrayList();
    DialogModel dialogModel;
    public Context context;
    TextView plateform, project,fromdate,todate;
    DatabaseHelper dbHelpers;
    DialogAdapter dialogAdapter;
    private Dialog list_dialog;
    /**
     * Holds the date text for the open date dialog. It is set to today when the dialog opens and
     * to each picked date, and the Set button copies it into fromdate or todate.
     */
    private String failuredate1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The context comes from the container view, and the DatabaseHelper built from it serves
        // both list queries.
        context = container.getContext();
        dbHelpers=new DatabaseHelper(context);
        return inflater.inflate(R.layout.my_orc, container, false);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        plateform=view.findViewById(R.id.tvPlatform);
        project=view.findViewById(R.id.tvProject);
        fromdate=view.findViewById(R.id.tvFromDate);
        todate=view.findViewById(R.id.tvToDate);
        plateform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getData must run first: it replaces dialoglist, and Dialog_Handle then receives
                // the new list rather than the one from an earlier click.
                getData("Platform Name");
                Dialog_Handle("Platform Name",dialoglist);
            }
        });
        project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The project query is filtered by the platform text, so an empty platform shows
                // the selectPlatform alert instead of opening a list.
                if(plateform.getText().toString().isEmpty()){
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    Alert myAlert = Alert.newInstance(R.string.selectPlatform);
                    myAlert.show(fragmentManager,"alert");
                }else{
                    getData("Project Number");
                    Dialog_Handle("Project Number",dialoglist);
                }
            }
        });

        fromdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calenderView("From Date");
            }
        });

        todate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calenderView("To Date");
            }
        });
    }
    /**
     * Runs the query chosen by title, walks the cursor from its first row, and adds each row's
     * LOV_DESC text to a fresh dialoglist in cursor order. Only the titles "Platform Name" and
     * "Project Number" pick a query.
     */
    public void getData(String title) {
        dialoglist=new ArrayList();
        Cursor c=null;
        if(title.equals("Platform Name")){
             c= dbHelpers.get_Platform_data();
            c.moveToFirst();
        }
        if(title.equals("Project Number")){
            String plateform_value= plateform.getText().toString();
            c= dbHelpers.get_Projectno_data(plateform_value);
            c.moveToFirst();
        }


        // On an empty cursor, moveToFirst leaves it after the last row, so the loop is skipped and
        // the dialog shows an empty list.
        while (!c.isAfterLast()) {
            String value = c.getString(c.getColumnIndex("LOV_DESC"));
            dialogModel=new DialogModel(value);
            dialoglist.add(dialogModel);
            System.out.println(value);
            c.moveToNext();
        }
        c.close();
    }

    /**
     * Builds an untitled list dialog with a transparent background for the given title and list.
     * Tapping a row copies its value into the field named by the title, Close only dismisses, and
     * Clear empties that field. your_Title must equal one of the two titles getData uses, or no
     * field changes.
     */
    public void Dialog_Handle(String your_Title,List<DialogModel> your_List) {
        // A new dialog is built on each call and stored in list_dialog, the same field
        // calenderView uses; the listeners below dismiss through that field.
        list_dialog=new Dialog(context);
        list_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        list_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        list_dialog.setContentView(R.layout.dialog_layout);

        dialogAdapter=new DialogAdapter(context,R.layout.items_view,your_List);
        ListView item_list1=list_dialog.findViewById(R.id.item_List);
        TextView dia_title1=list_dialog.findViewById(R.id.dialog_title1);
        Button close1=list_dialog.findViewById(R.id.close_button);
        Button clear=list_dialog.findViewById(R.id.clear_button);

        dia_title1.setText(your_Title);
        item_list1.setAdapter(dialogAdapter);


        item_list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                System.out.println("You selected item is" +your_List.get(i).getValue());
                System.out.println("Your I values is:" +i);

                if(your_Title.equals("Platform Name")){
                    plateform.setText(your_List.get(i).getValue());
                    // The project belongs to the platform picked before.
                    project.setText("");
                }
                if(your_Title.equals("Project Number")){
                    project.setText(your_List.get(i).getValue());
                }
                // The dialog closes after any row tap, even when the title matched neither field.
                list_dialog.dismiss();
            }
        });
        close1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_dialog.dismiss();
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the platform also empties project, the same rule a new platform pick
                // follows.
                if(your_Title.equals("Platform Name")){
                    plateform.setText("");
                    project.setText("");
                    list_dialog.dismiss();
                }
                if(your_Title.equals("Project Number")){
                    project.setText("");
                    list_dialog.dismiss();
                }
            }
        });
        list_dialog.show();
    }



    /**
     * Opens a date dialog for the field named by datetitle, "From Date" or "To Date". Set copies
     * failuredate1 into that field, Clear empties the field, and Close dismisses without changing
     * anything.
     */
    public void calenderView(String datetitle) {
        list_dialog=new Dialog(context);
        list_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        list_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        list_dialog.setContentView(R.layout.datapicker);

        Button close1=list_dialog.findViewById(R.id.close_button);
        Button clear=list_dialog.findViewById(R.id.clear_button);
        Button setdata=list_dialog.findViewById(R.id.set_button);
        DatePicker datePicker = list_dialog.findViewById(R.id.datePicker);



        Calendar today = Calendar.getInstance();
        SimpleDateFormat monthDate = new SimpleDateFormat("MMM");
        SimpleDateFormat yearDate = new SimpleDateFormat("yy");
        today.set(Calendar.MONTH, today.get(Calendar.MONTH));
        today.set(Calendar.YEAR, today.get(Calendar.YEAR));
        String month_name = monthDate.format(today.getTime());
        String year_name = yearDate.format(today.getTime());
        // The day is not padded, and the month and year use default-locale formats. So day 7 gives
        // "7-", not "07-", and the month name follows the device language.
        failuredate1=today.get(Calendar.DAY_OF_MONTH)+"-"+month_name+"-"+year_name;
        // failuredate1 is set before init so Set still works when the user never moves the picker;
        // the picker itself starts on today.
        datePicker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {

                    @Override
                    public void onDateChanged(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                        Calendar today = Calendar.getInstance();
                        SimpleDateFormat monthDate = new SimpleDateFormat("MMM");
                        SimpleDateFormat yearDate = new SimpleDateFormat("yy");
                        // monthOfYear is zero-based like Calendar.MONTH, so it is passed as is.
                        // The day text comes from dayOfMonth directly. Day 1 first, so that
                        // today's day does not roll a short month over into the next.
                        today.set(Calendar.DAY_OF_MONTH, 1);
                        today.set(Calendar.MONTH, monthOfYear);
                        today.set(Calendar.YEAR, year);
                        final String month_name = monthDate.format(today.getTime());
                        final String year_name = yearDate.format(today.getTime());
                        System.out.println("Your date is >>>"+year_name);
                        failuredate1=dayOfMonth+"-"+month_name+"-"+year_name;

                    }
                });

        // Set uses whatever failuredate1 holds at the moment of the click, which is the last date
        // the picker reported, or today.
        setdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(datetitle.equals("From Date")){
                    fromdate.setText(failuredate1);
                    list_dialog.dismiss();
                }
                if(datetitle.equals("To Date")){
                    todate.setText(failuredate1);
                    list_dialog.dismiss();
                }
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(datetitle.equals("From Date")){
                    fromdate.setText("");
                    list_dialog.dismiss();
                }
                if(datetitle.equals("To Date")){
                    todate.setText("");
                    list_dialog.dismiss();
                }
            }
        });
        close1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_dialog.dismiss();
            }
        });
        list_dialog.show();
    }
}
