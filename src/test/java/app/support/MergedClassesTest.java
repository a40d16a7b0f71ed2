/*
 * Robolectric tests for classes with several roles: ComponentHolder's work-database schema, byte
 * chunking and ContentInfo building, DialogClickHandler's onClick lookup,
 * PasswordVisibilityListener, and AdParcelData's parcel round trip. Each test drives the public
 * calls and checks the visible result, so the numbers and messages expected below are behaviour a
 * change must keep.
 */
package app.support;

import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.method.PasswordTransformationMethod;
import android.view.ContentInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.core.view.ContentInfoCompat;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.ads.ui.AdParcelData;
import app.ads.ui.LauncherCallback;
import app.wifi.DialogClickHandler;
import app.wifi.PasswordVisibilityListener;

import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The public calls of the merged classes. */
@RunWith(RobolectricTestRunner.class)
public class MergedClassesTest {
    /**
     * The Robolectric application, used as the context for views and for the host.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** A context whose public onPick(View) an android:onClick="onPick" reaches. */
    public static final class Host extends ContextWrapper {
        public View picked;

        public Host(Context base) {
            super(base);
        }

        /**
         * Records the clicked view so the test can check that the lookup reached this method.
         */
        public void onPick(View view) {
            picked = view;
        }
    }

    @Test
    public void schemaIsCreatedAndVerifiedOnARealDatabase() {
        // A null path gives an in-memory database, wrapped so ComponentHolder sees the support
        // interface.
        SQLiteDatabase raw = SQLiteDatabase.create(null);
        SupportSQLiteDatabase db = new SupportSQLiteDatabase(raw);
        ComponentHolder.createTables(db);
        // A second run on an existing schema must not fail.
        ComponentHolder.createTables(db);
        RoomOpenHelper.ValidationResult valid = ComponentHolder.verifySchema(db);
        assertTrue(valid.isValid);
        assertNull(valid.message);

        // WorkTag is swapped for a copy without its work_spec_id index and CASCADE foreign key, so
        // verification must report a mismatch.
        raw.execSQL("DROP TABLE WorkTag");
        raw.execSQL("CREATE TABLE `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`))");
        RoomOpenHelper.ValidationResult changed = ComponentHolder.verifySchema(db);
        assertFalse(changed.isValid);
        // The message holds the expected table before "Found:" and the actual one after; the index
        // and CASCADE appear only in the first part.
        String[] parts = changed.message.split("\n Found:\n");
        assertTrue(changed.message, parts[0].startsWith("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n"));
        assertTrue(parts[0].contains("index_WorkTag_work_spec_id") && parts[0].contains("CASCADE"));
        assertTrue(parts[1].contains("WorkTag") && !parts[1].contains("index_WorkTag_work_spec_id") && !parts[1].contains("CASCADE"));
        raw.close();
    }

    @Test
    public void textIsChunkedAndJoinedBack() {
        String text = "ab\u20ac".repeat(2000); // 10000 UTF-8 bytes
        ComponentHolder chunks = new ComponentHolder(text);
        ArrayList list = (ArrayList) chunks.value;
        // With 4095-byte chunks, 10000 bytes split as 4095 + 4095 + 1810; 4095 is also 819 whole
        // copies of the five-byte pattern.
        assertEquals(3, list.size());
        assertEquals(4095, ((byte[]) list.get(1)).length);
        assertEquals(1810, ((byte[]) list.get(2)).length);
        assertArrayEquals(text.getBytes(StandardCharsets.UTF_8), chunks.concatBytes());
        // 8190 bytes is exactly 2 × 4095, so no empty third chunk is added.
        assertEquals(2, ((ArrayList) new ComponentHolder("x".repeat(8190)).value).size());
        // Empty text joins back to zero bytes.
        assertEquals(0, new ComponentHolder("").concatBytes().length);
    }

    @Test
    public void contentInfoWrappersBuildAndReadBack() {
        ClipData clip = ClipData.newPlainText("label", "pasted");
        ComponentHolder builder = new ComponentHolder(clip, ContentInfo.SOURCE_CLIPBOARD);
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        builder.setExtras(extras);
        builder.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        builder.setLinkUri(Uri.parse("https://example.com/a"));
        // mCompat is the compat view over the built object, read back field by field.
        ContentInfoCompat.Compat info = builder.build().mCompat;
        assertSame(clip, info.getClip());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
        assertEquals("v", info.getWrapped().getExtras().getString("k"));
        assertEquals("https://example.com/a", info.getWrapped().getLinkUri().toString());
        // toString wraps the platform object's own text.
        assertEquals("ContentInfoCompat{" + info.getWrapped() + "}", info.toString());
    }

    @Test
    public void onClickAttributeCallsTheContextsPublicMethod() {
        Host host = new Host(app);
        // The view's context only wraps host, so the lookup has to walk up the ContextWrapper
        // bases to find onPick.
        View view = new View(new ContextWrapper(host));
        View clicked = new View(app);
        new DialogClickHandler(view, "onPick").onClick(clicked);
        assertSame(clicked, host.picked);
        // With an id set, the failure message names the view's entry name, here 'text1'.
        view.setId(android.R.id.text1);
        try {
            new DialogClickHandler(view, "onMissing").onClick(view);
            // Reaching this line means a missing method went unreported.
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Could not find method onMissing(View) in a parent or ancestor Context for android:onClick attribute"
                    + " defined on view class android.view.View with id 'text1'", expected.getMessage());
        }
    }

    @Test
    public void showPasswordSwapsMaskAndKeepsSelection() {
        EditText field = new EditText(app);
        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The selection 1 to 4 is rechecked after each toggle, so the listener must keep it across
        // the mask swap.
        field.setSelection(1, 4);
        CheckBox show = new CheckBox(app);
        show.setOnCheckedChangeListener(new PasswordVisibilityListener(field));
        show.setChecked(true);
        // Checked shows plain text: no transformation at all.
        assertNull(field.getTransformationMethod());
        assertEquals(1, field.getSelectionStart());
        assertEquals(4, field.getSelectionEnd());
        show.setChecked(false);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(1, field.getSelectionStart());
        assertEquals(4, field.getSelectionEnd());
    }

    @Test
    public void adParcelDataReadsBackByItsIds() {
        LauncherCallback callback = new LauncherCallback() {
        };
        // Ten values go in; the null is the intent, read back below as null.
        AdParcelData texts = roundTrip(new AdParcelData("t", "s", "m", "ok", "no", "https://a", "tok", null, new ObjectWrapper(callback), true));
        assertEquals("t s m ok no https://a tok", String.join(" ", texts.title, texts.subtitle, texts.message,
                texts.positiveLabel, texts.negativeLabel, texts.url, texts.token));
        assertSame(callback, texts.callback);
        assertNull(texts.intent);
        assertTrue(texts.flag);
        // The intent form leaves the texts null and the flag false.
        AdParcelData withIntent = roundTrip(new AdParcelData(new Intent("open.it"), callback));
        assertEquals("open.it", withIntent.intent.getAction());
        assertNull(withIntent.title);
        assertFalse(withIntent.flag);
    }

    private static AdParcelData roundTrip(AdParcelData data) {
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // Reading 77 right after the object proves createFromParcel consumes exactly what
        // writeToParcel wrote.
        parcel.writeInt(77); // whatever follows stays readable
        parcel.setDataPosition(0);
        AdParcelData read = AdParcelData.CREATOR.createFromParcel(parcel);
        assertEquals(77, parcel.readInt());
        parcel.recycle();
        return read;
    }
}
