/*
 * Keeps ORC reports in a separate on-device SQLite database, whose table is built by onCreate
 * rather than copied from assets. insertData writes one report row holding text fields and up to
 * six image byte arrays. find_store_data walks every row, logs each field and returns the row
 * count. deleteAlldata empties the table. Raising the version drops the table, so any stored
 * reports are lost. The constructor also creates a DatabaseHelper for the same context and keeps
 * it in dbHelpers.
 */
package com.torvirel.orc.orcandroid.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LocalDBHelper extends SQLiteOpenHelper {

    /*database name*/
    private static final String DB_NAME = "orcofflinetable";
    /**
     * Raising this makes onUpgrade drop the table along with every stored report.
     */
    private static final int DB_VERSION = 3;
    private static final String TABLE_NAME = "ORCofflinedetails";
    /**
     * Created in the constructor. Like any SQLiteOpenHelper, it does not open its database until a
     * read or write call.
     */
    DatabaseHelper dbHelpers;

    /**
     * Android's CursorAdapter requires a column with this exact name.
     */
    public static final String _ID = "_id";
    private static final String BUILD_STAGE = "build_stage";
    private static final String TYPE_OF_ORC = "type_of_orc";
    private static final String PLATFORM_NAME = "platform_name";
    private static final String PROJECT_NO = "project_no";
    private static final String UNIT_DESCRIPTION = "unit_description";
    private static final String TRACTOR_SERIAL_NUMBER = "tractor_serial_number";
    private static final String TRACTOR_HMR = "tractor_hmr";
    private static final String JOB_REQUEST_NO = "job_request_no";
    private static final String FAILURE_DATE = "failure_date";
    private static final String FAILURE_HOUR = "failure_hour";
    private static final String SEVERITY = "severity";
    private static final String PROJECTYPE = "projectype";
    private static final String PROBLEM_DEFINITON = "problemdefinition";
    private static final String IMAGE1 = "image1";
    private static final String IMAGE2 = "image2";
    private static final String IMAGE3 = "image3";
    private static final String IMAGE4 = "image4";
    private static final String IMAGE5 = "image5";
    private static final String IMAGE6 = "image6";
    private static final String REFNO = "refno";
    private static final String USERTOKEN = "usertoken";
    private static final String USERNAME = "username";

    /**
     * Constructor
     * Opens the offline table database and creates a DatabaseHelper for the same context.
     *
     * @param context
     */
    public LocalDBHelper(Context context) {

        // Nothing is opened here; onCreate runs on the first getWritableDatabase or
        // getReadableDatabase call.
        super(context, DB_NAME, null, DB_VERSION);
        dbHelpers = new DatabaseHelper(context);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order sets the indexes that find_store_data reads: 0 is _id, 1 to 13 are the
        // text fields, 14 to 19 are the images, and 20 to 22 are refno, usertoken and username.
        // The table name is written out here as a literal, so it has to stay in step with
        // TABLE_NAME.
        db.execSQL("CREATE TABLE ORCofflinedetails(" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + BUILD_STAGE + " TEXT ," +
                TYPE_OF_ORC + " TEXT ," +
                PLATFORM_NAME + " TEXT," +
                PROJECT_NO + " TEXT ," +
                UNIT_DESCRIPTION + " TEXT ," +
                TRACTOR_SERIAL_NUMBER + " TEXT ," +
                TRACTOR_HMR + " TEXT ," +
                JOB_REQUEST_NO + " TEXT ," +
                FAILURE_DATE + " TEXT ," +
                FAILURE_HOUR + " TEXT ," +
                SEVERITY + " TEXT ," +
                PROJECTYPE + " TEXT ," +
                PROBLEM_DEFINITON + " TEXT ," +
                IMAGE1 + "  BLOB ," +
                IMAGE2 + "   BLOB ," +
                IMAGE3 + "  BLOB," +
                IMAGE4 + "  BLOB ," +
                IMAGE5 + "  BLOB ," +
                IMAGE6 + "  BLOB ," +
                REFNO + " TEXT ," +
                USERTOKEN + " TEXT ," +
                USERNAME + " TEXT )");


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        // Rebuilds an empty table in the current layout.
        onCreate(db);
    }


    //ORCofflinedetails

    /**
     * Inserts an offline ORC record into the database
     *
     * @param build_stage
     * @param type_of_orc
     * @param platform_name
     * @param project_no
     * @param unit_description
     * @param tractor_serial_number
     * @param tractor_hmr
     * @param image1,              image bytes using bitmap
     * @return always true
     */
    public boolean insertData(String build_stage, String type_of_orc, String platform_name,
                              String project_no, String unit_description, String tractor_serial_number, String tractor_hmr, String job_request_no, String failure_date, String failure_hour, String severity, String projectype, String problemdefinition, byte[] image1, byte[] image2, byte[] image3, byte[] image4, byte[] image5, byte[] image6, String refno, String username, String usertoken) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(BUILD_STAGE, build_stage);
        contentValues.put(TYPE_OF_ORC, type_of_orc);
        contentValues.put(PLATFORM_NAME, platform_name);
        contentValues.put(PROJECT_NO, project_no);
        contentValues.put(UNIT_DESCRIPTION, unit_description);
        contentValues.put(TRACTOR_SERIAL_NUMBER, tractor_serial_number);
        contentValues.put(TRACTOR_HMR, tractor_hmr);
        contentValues.put(JOB_REQUEST_NO, job_request_no);
        contentValues.put(FAILURE_DATE, failure_date);
        contentValues.put(FAILURE_HOUR, failure_hour);
        contentValues.put(SEVERITY, severity);
        contentValues.put(PROJECTYPE, projectype);
        contentValues.put(PROBLEM_DEFINITON, problemdefinition);
        // A null array is stored as SQL NULL, so fewer than six images can be saved.
        contentValues.put(IMAGE1, image1);
        contentValues.put(IMAGE2, image2);
        contentValues.put(IMAGE3, image3);
        contentValues.put(IMAGE4, image4);
        contentValues.put(IMAGE5, image5);
        contentValues.put(IMAGE6, image6);
        contentValues.put(REFNO, refno);
        // Values are placed by column name. Because username comes before usertoken in the
        // parameter list, swapping the two arguments at a call site would store each in the
        // other's column.
        contentValues.put(USERTOKEN, usertoken);
        contentValues.put(USERNAME, username);

        db.insert(TABLE_NAME, null, contentValues);
        System.out.println("fhkfkk");
        return true;
    }

    public int find_store_data() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Every row is loaded with all its blobs, so each row can bring up to six images into
        // memory.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME+" ",null);
        System.out.println("count...."+cursor.getCount());

        // On an empty table the loop is skipped and no values are read.
        if (cursor.moveToFirst()) {
            do {
                // Each index follows the column order declared in onCreate.
                String id=cursor.getString(0);
                String Buildstage = cursor.getString(1);
                String typeoforc = cursor.getString(2);
                String platformname = cursor.getString(3);
                String orcproject = cursor.getString(4);
                String variant = cursor.getString(5);
                String tractorserialnumber = cursor.getString(6);
                String tractorhmr = cursor.getString(7);
                String redmine_jobno = cursor.getString(8);
                String failuredate = cursor.getString(9);
                String failurehour = cursor.getString(10);
                String severity = cursor.getString(11);
                String projecttype = cursor.getString(12);
                String problem_definition = cursor.getString(13);
                // getBlob returns null for a NULL column. Printing a byte array shows its
                // identity, not its contents.
                byte[] image1=cursor.getBlob(14);
                byte[] image2=cursor.getBlob(15);
                byte[] image3=cursor.getBlob(16);
                byte[] image4=cursor.getBlob(17);
                byte[] image5=cursor.getBlob(18);
                byte[] image6=cursor.getBlob(19);
                String refno=cursor.getString(20);
                String usertoken =cursor.getString(21);
                String username=cursor.getString(22);

                System.out.println("image1...."+image1);
                System.out.println("image2...."+image2);
                System.out.println("image3...."+image3);
                System.out.println("image4...."+image4);
                System.out.println("image5...."+image5);
                System.out.println("image6....."+image6);

                System.out.println("data1....."+id);
                System.out.println("data2....."+Buildstage);
                System.out.println("data3....."+typeoforc);
                System.out.println("data4....."+platformname);
                System.out.println("data5....."+orcproject);
                System.out.println("data6....."+variant);
                System.out.println("data7....."+tractorserialnumber);
                System.out.println("data8....."+tractorhmr);
                System.out.println("data9....."+redmine_jobno);
                System.out.println("data10....."+failuredate);
                System.out.println("data11....."+failurehour);
                System.out.println("data12....."+severity);
                System.out.println("data13....."+projecttype);
                System.out.println("data14...."+problem_definition);

                System.out.println("data21....."+refno);
                System.out.println("data22....."+usertoken);
                System.out.println("data23....."+username);

            } while (cursor.moveToNext());
        }
        cursor.close(); db.close();
        return cursor.getCount();
    }

    public void deleteImage1(String image1){

    }
    public void deleteAlldata(){
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row. The AUTOINCREMENT sequence is not reset, so new _id values carry on
        // from the highest one used before.
        db.execSQL("DELETE FROM " + TABLE_NAME);

    }


}
