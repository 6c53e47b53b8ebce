package com.TalbeVo;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Serves a prebuilt SQLite file copied from the app's assets into files/databases/. onCreate and
 * onUpgrade do nothing, so the schema and data come only from that asset.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
    private String path;
    /**
     * Static, so the name given to the most recently constructed helper is the one every instance
     * uses for its path.
     */
    private static String DB_NAME;
    private SQLiteDatabase mDatabase;
    private Context mContext;

    /**
     * Database Constructor for the Helper class
     */
    public DataBaseHelper(Context context, String myDB_NAME) {
        super(context, myDB_NAME, null, 1);
        mContext = context;
        // Set the path to the Data Base File
        path = context.getFilesDir().getAbsolutePath() + "/databases/";
        DB_NAME = myDB_NAME;

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Not used
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Not used
    }


    /**
     * Creates the application database
     *
     * @throws IOException
     */
    public void create_database() throws IOException {
        // Copies only when the file is absent, so an existing copy is never overwritten and a
        // changed asset is not picked up.
        if (!check_database()) {
            // copy the database
            copy_database();
        }
    }

    /**
     * Method to check whether or not the database exists
     *
     * @return true if the database file exists
     */
    public boolean check_database() {
        // make a new data base file with the full path name
        File database_path = new File(path + DB_NAME);
        // If it exists return a true statement
        if (database_path.exists())
        {
            Log.d("True", "Returned true");
            return true;
        }
        // if it doesn't exist build the parent directories
        else
        {
            // Creates files/databases/ so that FileOutputStream in copy_database can create the
            // file. On a fresh install this must run before copy_database.
            database_path.getParentFile().mkdirs();
            Log.d("CreatedPath", "Made the right directory");
            return false;
        }
    }

    /**
     * Copies the database
     *
     * @throws IOException
     */
    public void copy_database() throws IOException {
        // open the asset database for copying
        InputStream database_input_stream = mContext.getAssets().open(DB_NAME);
        // open the output database file
        String output_file_name = path + DB_NAME;
        OutputStream database_output_stream = new FileOutputStream(output_file_name);
        // Transfer bytes from the input file to the output file (usual copy method)
        byte[] buffer = new byte[1024];
        int length;
        // read() returns -1 at the end of the asset, which ends the loop. Only the bytes actually
        // read are written.
        while ((length = database_input_stream.read(buffer)) > 0) {
            database_output_stream.write(buffer, 0, length);
        }
        // Close the streams
        database_output_stream.flush();
        database_output_stream.close();
        database_input_stream.close();
    }

    /**
     * Opens the database and sets the mDatabase variable for internal use
     */

    public void open_database() {
        // Opened read-only. getCatagory and getMessage use mDatabase, so this must be called
        // before them.
        mDatabase = SQLiteDatabase.openDatabase(path + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);
    }

    /**
     * Closes the database
     */
    public void close_database() {

        if (mDatabase != null) {
            // close method from the SQLiteDatabase
            mDatabase.close();
        }
    }


    /**
     * Gets the categories from the SQLite Database, ordered by name
     */


    public CategoryBean getCatagory(String id) {


        // to select column from database
        CategoryBean category = new CategoryBean();
        // Rows come in cat_name ascending order, and each row is handed to the bean setters in
        // that order. An empty table leaves the bean as constructed.
        Cursor cursor = mDatabase.rawQuery("SELECT * FROM  category order by cat_name asc", null);

        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

            category.setShayarId(cursor.getInt(cursor
                    .getColumnIndex("cat_id")));
            category.setShayarName(cursor.getString(cursor.getColumnIndex("cat_name")));
        }
        cursor.close();
        return category;

    }

    public ArrayList<String> getMessage(String cat_id) {


        String sm;
        ArrayList<String> ShayariList = new ArrayList<>();


        // cat_id is bound as a query argument rather than concatenated into the SQL. Messages come
        // back in smsId order.
        Cursor cursor = mDatabase.rawQuery("SELECT sms FROM  message where cat_id=? Order by smsId asc",
                new String[]{cat_id});

        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            sm = cursor.getString(cursor.getColumnIndex("sms"));
            // Each message is trimmed before it is stored, so leading and trailing whitespace from
            // the table never reaches the list.
            ShayariList.add(sm.trim());

        }
        cursor.close();
        return ShayariList;

    }




}
