/*
 * Drives the favourites screen end to end. Two favourites with different MainTestItem values are
 * inserted, the list is filtered through its popup menu, and the visible one is deleted through
 * the confirm dialog. The database is then checked for what stayed and what was queued.
 */
package com.tellenix.exam;

import static com.tellenix.host.AppLauncher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tellenix.bean.doorbell.FavoriteShow;
import com.tellenix.database.DatabaseAdapter;
import com.tellenix.database.DatabaseHelper;
import com.tellenix.enumerate.PageSet;
import com.tellenix.host.QuestionBankSetUp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** "My favourites" filtered to one source and cleared: the other source's favourites stay, the cleared ones are queued. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteShowListClearTest {

    @Test
    public void clearingAFilteredListKeepsTheOtherSources() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        QuestionBankSetUp.install(context);
        // Starts from emptied user tables, so only the two favourites inserted next appear.
        DatabaseAdapter.dropUserTables(context);
        SQLiteDatabase db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();
        db.execSQL("INSERT INTO MyFavorite (QuestionId, MainTestItem) VALUES (100101, 1), (200101, 2)");

        // The MyCollection value carried in the extra selects the favourites list.
        Intent intent = new Intent(context, FavoriteShowList.class)
                .putExtra(FavoriteShow.class.getSimpleName(), new FavoriteShow(PageSet.MyCollection.getValue()));
        FavoriteShowList screen = Robolectric.buildActivity(FavoriteShowList.class, intent).setup().get();
        waitForRows(screen, 2);
        screen.findViewById(R.id.title_filter_layout).performClick();
        // Picks the second entry of the filter popup. The checks at the end show that this leaves
        // only question 100101, from MainTestItem 1.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu_item_two).performClick();
        waitForRows(screen, 1);
        screen.findViewById(R.id.delete_button).performClick();
        // button1 is the dialog's positive button, which confirms the delete.
        ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitForRows(screen, 0);

        assertEquals("200101", single(db, "SELECT group_concat(QuestionId) FROM MyFavorite"));
        // The cleared favourite is expected as an upload row with exactly the InfoTable and
        // OperFlag values in this query.
        assertEquals("100101", single(db, "SELECT group_concat(QuestionId) FROM UserInfoUpload WHERE InfoTable = 1 AND OperFlag = 2"));
    }

    /** Runs the main looper until the list holds the given number of rows (the loaders are threads). */
    private static void waitForRows(FavoriteShowList screen, int rows) throws Exception {
        // Also waits for the screen's dialog to close, so the row count is not read while a load
        // is still running.
        waitFor(() -> screen.itemList.size() == rows && !screen.dialogHelper.isShowing());
    }

    private static String single(SQLiteDatabase db, String sql) {
        try (Cursor cursor = db.rawQuery(sql, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }
}
