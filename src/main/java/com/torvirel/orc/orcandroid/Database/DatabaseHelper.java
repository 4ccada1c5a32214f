/*
 * Serves the ORC dropdown lists from the LOV table of a packaged SQLite database, keeps rows
 * naming stored images, and holds each user's saved form preferences. Cascading lookups narrow
 * each list by the value picked above it: style types by build stage and projects by platform,
 * both through LOV_CATEGORY, and variants by project through LOV_OTHER. prefernceCount must run
 * before any preference update, because it seeds a user's five numbered slots on first use and the
 * update methods only change existing rows. SetDefaultPrefernce clears every default flag for the
 * user and then sets one, so getDefaultprefernceData can return the chosen slot. Callers own the
 * returned cursors and must close them.
 */
package com.torvirel.orc.orcandroid.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Helper class to manipulate with SQLite DB
 */
public class DatabaseHelper extends SQLiteAssetHelper {


    /**
     * SQLiteAssetHelper uses this name both for the database file on the device and for the
     * packaged copy it installs from assets on first open.
     */
    public final static String DATABASE_NAME = "orc_sep_18_v3.db";

    /**
     * Passed to the constructor. When it is higher than the version already installed, onUpgrade
     * runs on the next open.
     */
    public static int DATABASE_VERSION = 2;
    // LOV table
    public final static String LOV_TABLE_NAME = "ORC_LOV_NEW";
    // Preference and image tables
    public final static String PREFERENCE_TABLE_NAME = "ORC_PREFERENCE";
    public final static String IMAGE_TABLE_NAME = "ORC_DOCUMENT";

    public DatabaseHelper(Context context) {
        // A null factory gives the default cursor type for every query made through this helper.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the LOV table is dropped here. Preference and image rows are not touched by this
        // method. The asset helper's onCreate is empty; its onUpgrade builds the LOV table anew
        // from assets/databases/orc_sep_18_v3.db_upgrade_1-2.sql.
        db.execSQL("DROP TABLE IF EXISTS "+ LOV_TABLE_NAME );
        onCreate(db);
        // Must come after the DROP, because the upgrade script recreates the LOV table; in the
        // reverse order the newly built table would be dropped.
        super.onUpgrade(db, oldVersion, newVersion);

    }

    /*get buildstage*/
    public Cursor get_BuildStage_data() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Build stages are the top-level LOV rows, picked by type alone with no parameter.
        return db.rawQuery("select * from "+LOV_TABLE_NAME+" WHERE LOV_TYPE" +
                "='ORC_STYLE"+"' ",null);
    }

    public Cursor get_TypeORC_data(String Buildstage){
        SQLiteDatabase db = this.getReadableDatabase();
        // String.valueOf turns a null argument into the text "null", so a null stage matches only
        // a category literally named "null" instead of failing at bind time.
        return db.rawQuery("select * from "+LOV_TABLE_NAME+" WHERE LOV_TYPE" +
                "='ORC_STYLE_TYPE"+"' "+"AND LOV_CATEGORY=? ",new String[] { String.valueOf(Buildstage) });
    }

    public Cursor get_Platform_data(){
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("select * from "+LOV_TABLE_NAME+" WHERE LOV_TYPE" +
                "='ORC_PLATFORM"+"'  ",null);
    }

    public Cursor get_Projectno_data(String Platform){
        SQLiteDatabase db = this.getReadableDatabase();
        // Project rows are narrowed by LOV_CATEGORY, which here holds the chosen platform.
        return db.rawQuery("select * from "+LOV_TABLE_NAME+" WHERE LOV_TYPE" +
                "='ORC_PROJECT"+"' "+"AND LOV_CATEGORY=? ",new String[] { String.valueOf(Platform) });
    }

    public Cursor get_Severity_data(String Orctype){
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("select * from "+LOV_TABLE_NAME+" WHERE LOV_TYPE" +
                "='ORC_SEVERITY"+"'  ",null);
    }

    public Cursor get_Unitdescription_data(String projectno){
        SQLiteDatabase db = this.getReadableDatabase();
        // Variants are keyed on LOV_OTHER rather than LOV_CATEGORY, and matched against the
        // project number.
        return db.rawQuery("select * from "+LOV_TABLE_NAME+" WHERE LOV_TYPE" +
                "='ORC_VARIANT"+"' "+"AND LOV_OTHER=? ",new String[] { String.valueOf(projectno) });
    }

    public void saveImage(String path,String name) {
        ContentValues values = new ContentValues();
        values.put("IMAGE_PATH",path);
        values.put("IMAGE_NAME",name);
        SQLiteDatabase db = this.getWritableDatabase();
        // Stores only the path and name, not the image bytes. Each call adds a new row, and insert
        // reports failure by returning -1 rather than throwing.
        db.insert(IMAGE_TABLE_NAME, null, values);

    }

    public void deleteAllImage(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM " + IMAGE_TABLE_NAME);
        db.close();
        // Runs after close: findProduct opens the database again and logs the table, which is now
        // empty.
        findProduct();
    }
    public void deleteImage(String imagename){
        SQLiteDatabase db = this.getWritableDatabase();
        // The name is bound as a parameter, and every row with that exact IMAGE_NAME is removed.
        db.execSQL("DELETE FROM " + IMAGE_TABLE_NAME+" WHERE IMAGE_NAME "+"" +
                "=?", new Object[] { String.valueOf(imagename) });
        db.close();
        System.out.println("imagename"+imagename);

    }
    public void findProduct(){
        String query = "Select * FROM " + IMAGE_TABLE_NAME;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        System.out.println("count1...."+cursor.getCount());
        cursor.moveToFirst();
        // On an empty table moveToFirst fails and the cursor is already after the last row, so the
        // loop body never runs.
        while (!cursor.isAfterLast()){
            // Indexes 2 and 3 depend on the column order of the packaged ORC_DOCUMENT table. The
            // values are only logged.
            String Imagename=cursor.getString(2);
            String Imagecount=cursor.getString(3);
            System.out.println(Imagecount+">>>>>>"+Imagename);
            cursor.moveToNext();
        }
        cursor.close();

    }

    public Cursor getImages() {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("Select * FROM " + IMAGE_TABLE_NAME,null);
    }

    //Preference Additions

    public void save_PrefenceData(String ORCStyle,String ORCStyleType,String ORCJober,String ORCPlatform,
                                  String ORCProject, String ORCVariant,String Preferencename,int orcprefernce_number,
                                  String tractorhmr,String tractorid, String failuredate, String failurehour, String userName, String userToken) {
        ContentValues values = new ContentValues();
        values.put("ORC_STYLE",ORCStyle);
        values.put("ORC_STYLE_TYPE",ORCStyleType);
        values.put("ORC_JOB_ORDER_NUMBER",ORCJober);
        values.put("ORC_PLAT_FORM",ORCPlatform);
        values.put("ORC_PROJECT",ORCProject);
        values.put("ORC_VARIANT",ORCVariant);
        values.put("ORC_TRACTOR_SERIAL_NUMBER",tractorid);
        values.put("ORC_USER_TOKEN",userToken);
        values.put("ORC_USER_NAME",userName);
        values.put("ORC_PREFERENCE_NAME",Preferencename);
        values.put("ORC_PREFERENCE_NUMBER",orcprefernce_number);
        values.put("ORC_TRACTOR_HMR",tractorhmr);
        values.put("ORC_FAILURE_DATE",failuredate);
        values.put("ORC_FAILURE_HOUR",failurehour);

        SQLiteDatabase db = getWritableDatabase();

        // Only existing rows are changed. If no row matches this number and token, nothing is
        // saved, so the slots must first be seeded by FirstimeLogin.
        db.update(PREFERENCE_TABLE_NAME, values, "ORC_PREFERENCE_NUMBER = ? AND ORC_USER_TOKEN= ?",
                new String[] { Integer.toString(orcprefernce_number), userToken });
        showPreferencedata();
    }

    public void showPreferencedata(){
        String query = "SELECT * FROM " + PREFERENCE_TABLE_NAME;
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            // Index 11 assumes the preference name is the twelfth column of ORC_PREFERENCE.
            String preference_name=cursor.getString(11);
            System.out.println("orc Preference name >>>>>>"+preference_name);
            cursor.moveToNext();
        }
        cursor.close();
    }


    public Cursor getPrefernce_data(String username, int prefernce_number){
        SQLiteDatabase db = this.getReadableDatabase();
        // The argument named username is compared with ORC_USER_TOKEN, the same column
        // FirstimeLogin fills from its username argument.
        return db.rawQuery("select * from "+PREFERENCE_TABLE_NAME+" WHERE ORC_USER_TOKEN " +
                "=? AND "+"ORC_PREFERENCE_NUMBER=? ",
                new String[] { String.valueOf(username), Integer.toString(prefernce_number) });
    }


    public void prefernceCount(String username){

        SQLiteDatabase db = this.getReadableDatabase();

        String count = "select count(*) from "+PREFERENCE_TABLE_NAME+" where ORC_USER_TOKEN=?; ";
        SQLiteStatement statement = db.compileStatement(count);
        statement.bindString(1, String.valueOf(username));
        // count(*) yields a single row with a single column, which simpleQueryForLong reads as a
        // long.
        long prefernce_count= statement.simpleQueryForLong();
        statement.close();
        System.out.println("Total count of row"+ prefernce_count);
        // A count of zero means the user has no slots yet, so five are created. Otherwise the
        // existing rows are only logged.
        if(prefernce_count==0){
            FirstimeLogin(username);
        }
        else{
           showPreferencedata();
        }

    }



    public void FirstimeLogin(String username) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values;

        // Creates slots 1 to 5 inclusive, so a new user gets rows named "Preference 1" through
        // "Preference 5". There is no transaction, so each insert commits on its own.
        for (int i = 1; i <= 5; ++i) {
            values = new ContentValues();

            values.put("ORC_PREFERENCE_NAME","Preference "+i);
            values.put("ORC_PREFERENCE_NUMBER",i);
            // The username argument goes into ORC_USER_TOKEN. ORC_USER_NAME stays unset until
            // save_PrefenceData writes it.
            values.put("ORC_USER_TOKEN",username);
            db.insert(PREFERENCE_TABLE_NAME, null, values);
            System.out.println("Your prefernce Value:"+i);

        }

        showPreferencedata();

    }

    public Cursor getPreferenceName(String username) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns name and number pairs for all of the user's slots, for listing them.
        return db.rawQuery("select ORC_PREFERENCE_NAME,ORC_PREFERENCE_NUMBER from "+PREFERENCE_TABLE_NAME+" WHERE ORC_USER_TOKEN " +
                "=? ",new String[] { String.valueOf(username) });
    }

    public void preferenceNameUpdate(String username, int preferenceId, String PreferenceName) {
        SQLiteDatabase db = getWritableDatabase();

        /*
         * Contains the new row for your table
         */
        ContentValues values = new ContentValues();
        values.put("ORC_PREFERENCE_NAME",PreferenceName);

        db.update(PREFERENCE_TABLE_NAME, values, "ORC_PREFERENCE_NUMBER = ? AND ORC_USER_TOKEN= ?", new String[] { Integer.toString(preferenceId), username });

    }

    public void SetDefaultPrefernce(int default_preference,String username) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("ORC_DEFAULT_PREFERENCE",0);
        // First clears the flag on all of this user's rows. For example, choosing 3 ends with rows
        // 1, 2, 4 and 5 at 0 and row 3 at 1.
        db.update(PREFERENCE_TABLE_NAME, values, "ORC_USER_TOKEN= ?", new String[] { username });

        // A separate update with no enclosing transaction, so a failure here leaves every slot
        // unflagged.
        setDefaultPreference1(default_preference,username);
    }

    public void setDefaultPreference1(int default_preference,String username){
        SQLiteDatabase db = getWritableDatabase();
        /*
         * Contains the new row for your table
         */
        ContentValues values = new ContentValues();
        values.put("ORC_DEFAULT_PREFERENCE",1);

        db.update(PREFERENCE_TABLE_NAME, values, "ORC_PREFERENCE_NUMBER = ? AND ORC_USER_TOKEN= ?", new String[] { Integer.toString(default_preference),username });

    }

    public Cursor getDefaultPrefecence(String username) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns every slot with its flag, so the caller can find the default itself.
        return db.rawQuery("select ORC_PREFERENCE_NUMBER,ORC_DEFAULT_PREFERENCE from "+PREFERENCE_TABLE_NAME+" WHERE ORC_USER_TOKEN " +
                "=? ",new String[] { String.valueOf(username) });
    }

    public Cursor getDefaultprefernceData(String username) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Matches the rows flagged by setDefaultPreference1.
        return db.rawQuery("select * from "+PREFERENCE_TABLE_NAME+" WHERE ORC_USER_TOKEN " +
                "=? AND "+"ORC_DEFAULT_PREFERENCE="+"'1' ",new String[] { String.valueOf(username) });
    }
}
