/*
 * Exercises GrMsgActivity, the profile screen, and the screens it starts for a result:
 * EditActivity for text fields, PicSelectActivity for the avatar and ChangeNumActivity for the
 * phone number. setUp stores userid U1 and keeps the server's first user object. The tests read
 * that object to see what the server saved. profile builds the screen from a UserBean filled from
 * it. open clicks a row, checks which activity was started for a result and builds that activity
 * from the recorded intent. giveBack waits for that activity to finish and passes its result code
 * and intent back to GrMsgActivity, completing the round trip that the system would otherwise
 * perform.
 */
package com.telnoren.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bl.telnoren.bean.UserBean;
import com.bl.telnoren.ui.CityView;
import com.bl.telnoren.ui.WheelView;
import com.bl.telnoren.util.PrefsUtils;
import com.telnoren.standin.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.Period;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import slidedatetimepicker.SlideDateTimePicker;

/** The profile screen: the user's info, editing each field, the avatar and changing the phone number. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private StandInServer server;
    /**
     * Holds the same object as server.users, so reading it after a save shows the value the server
     * stored.
     */
    private JSONObject user;

    @Before
    public void setUp() {
        server = Support.server();
        user = server.users.get(0);
        PrefsUtils.put(RuntimeEnvironment.getApplication(), "userid", "U1");
    }

    @After
    public void tearDown() throws Exception {
        Support.settle();
    }

    private GrMsgActivity profile() {
        // Only the name, telephone and icon path are copied into the bean that the screen receives
        // as UserInfo.
        UserBean bean = new UserBean();
        bean.setUserName(user.getString("UserName"));
        bean.setTelephone(user.getString("Telephone"));
        bean.setIconPath(user.getString("IconPath"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GrMsgActivity.class).putExtra("UserInfo", bean);
        return Robolectric.buildActivity(GrMsgActivity.class, intent).setup().get();
    }

    /** Clicks a row and runs the screen it starts for a result. */
    private <T extends Activity> T open(GrMsgActivity grMsg, int row, Class<T> type) {
        click(grMsg, row);
        // getNextStartedActivityForResult removes the start it returns, so each call sees the
        // intent of the row just clicked.
        ShadowActivity.IntentForResult started = shadowOf(grMsg).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    private void giveBack(GrMsgActivity grMsg, Activity done) throws Exception {
        // The result code and intent are only final once the activity has finished, so the test
        // waits for that before reading them.
        Support.waitFor(done::isFinishing);
        ShadowActivity s = shadowOf(done);
        // receiveResult delivers to GrMsgActivity's onActivityResult with the request code
        // recorded for that intent, just as after a real return.
        shadowOf(grMsg).receiveResult(done.getIntent(), s.getResultCode(), s.getResultIntent());
    }

    /** ButterKnife's click listener lets the next click through only once the looper has run. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        Support.idle();
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    @Test
    public void theMeTabOpensTheProfileWithTheUsersInfo() throws Exception {
        // No UserBean is passed here. The profile is reached through the me tab using U1 from
        // setUp, and the intent that tab starts is reused to build GrMsgActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_gr);
        Support.waitFor(() -> "小圈".equals(text(main, R.id.head_name)));
        click(main, R.id.gr_gir_4);
        Intent intent = Support.waitForStart(main);
        GrMsgActivity grMsg = Robolectric.buildActivity(GrMsgActivity.class, intent).setup().get();
        assertEquals("小圈", text(grMsg, R.id.gr_yhm_tv));
        assertEquals("13800000000", text(grMsg, R.id.gr_sjh_tv));
        assertEquals("xiaoquan@example.com", text(grMsg, R.id.gr_yx_tv));
        assertEquals("喜欢裙子和下午茶", text(grMsg, R.id.gr_qm_tv));
        // The sex is shown as the wuman string resource rather than the stored number.
        assertEquals(grMsg.getString(R.string.wuman), text(grMsg, R.id.gr_xb_tv));
    }

    @Test
    public void theProfileWithoutAUserToastsAndOpensLogin() throws Exception {
        GrMsgActivity grMsg = Robolectric.buildActivity(GrMsgActivity.class).setup().get();
        // Built without extras, the screen shows the please_login toast during setup, before it
        // starts LoginActivity.
        assertEquals(grMsg.getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), Support.waitForStart(grMsg).getComponent().getClassName());
    }

    @Test
    public void aNewNameIsSavedAndShown() throws Exception {
        GrMsgActivity grMsg = profile();
        EditActivity edit = open(grMsg, R.id.gr_hym, EditActivity.class);
        type(edit, R.id.gr_content, "小圈圈");
        // menu1 is the editor's save action. After it, the editor finishes, and giveBack delivers
        // the new name to the profile, which shows it.
        shadowOf(edit).clickMenuItem(R.id.menu1);
        giveBack(grMsg, edit);
        assertEquals("小圈圈", user.getString("UserName"));
        assertEquals("小圈圈", text(grMsg, R.id.gr_yhm_tv));
    }

    @Test
    public void theEditorIgnoresAnEmptyFieldAndToastsABadEmail() throws Exception {
        EditActivity edit = open(profile(), R.id.gr_email, EditActivity.class);
        // With the field still empty, saving does nothing: there is no toast and the editor stays
        // open.
        shadowOf(edit).clickMenuItem(R.id.menu1);
        Support.idle();
        assertNull(ShadowToast.getLatestToast());
        assertFalse(edit.isFinishing());
        type(edit, R.id.gr_content, "not-an-email");
        shadowOf(edit).clickMenuItem(R.id.menu1);
        assertEquals(edit.getString(R.string.email_error), Support.waitForToast());
        // The rejected address never reaches the server, so the stored email is unchanged.
        assertEquals("xiaoquan@example.com", user.getString("Email"));
    }

    @Test
    public void theEditorClosesWithTheServersMessageWhenTheSaveFails() throws Exception {
        EditActivity edit = open(profile(), R.id.gr_qianming, EditActivity.class);
        // Switching to a userid the server does not know makes the save fail. The editor shows the
        // server's message, finishes and reports RESULT_CANCELED.
        PrefsUtils.put(edit, "userid", "U404");
        type(edit, R.id.gr_content, "你好");
        shadowOf(edit).clickMenuItem(R.id.menu1);
        assertEquals("请先登录", Support.waitForToast());
        Support.waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(edit).getResultCode());
    }

    @Test
    public void theSexIsSaved() throws Exception {
        GrMsgActivity grMsg = profile();
        click(grMsg, R.id.gr_xb);
        ShadowDialog.getLatestDialog().findViewById(R.id.nan).performClick();
        // The row text changes as soon as the dialog button is clicked, while the saved Sex value
        // is polled because it follows the server's reply.
        assertEquals("男", text(grMsg, R.id.gr_xb_tv));
        Support.waitFor(() -> user.getIntValue("Sex") == 0);
    }

    @Test
    public void theBirthdayShowsTheAgeAndIsSaved() throws Exception {
        GrMsgActivity grMsg = profile();
        // the first day of the year is never after today; the last one is, but on 31 December
        for (LocalDate day : new LocalDate[]{LocalDate.of(2000, 1, 1), LocalDate.of(2000, 12, 31)}) {
            click(grMsg, R.id.gr_cs);
            Support.idle();
            SlideDateTimePicker.PickerFragment picker = (SlideDateTimePicker.PickerFragment) grMsg.getSupportFragmentManager()
                    .findFragmentByTag(SlideDateTimePicker.TAG);
            DatePicker datePicker = picker.getDatePicker();
            // DatePicker months start at 0 and getMonthValue starts at 1, so 31 December is passed
            // as month 11, day 31.
            datePicker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
            ((AlertDialog) picker.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The saved Birthday is compared with LocalDate.toString, the yyyy-MM-dd form, for
            // example 2000-12-31.
            Support.waitFor(() -> day.toString().equals(user.getString("Birthday")));
            // The age is counted in whole years, as Period.between does: on any day before 31
            // December of a later year, a birthday of 2000-12-31 gives one year less than the
            // difference of the year numbers.
            assertEquals(String.valueOf(Period.between(day, LocalDate.now()).getYears()), text(grMsg, R.id.gr_cs_tv));
        }
    }

    @Test
    public void thePickedProvinceAndCityShow() throws Exception {
        GrMsgActivity grMsg = profile();
        click(grMsg, R.id.gr_zxd);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        CityView city = (CityView) popup.getContentView();
        ((WheelView) city.findViewById(R.id.id_province)).setCurrentItem(1);
        ((WheelView) city.findViewById(R.id.id_city)).setCurrentItem(1);
        // The row shows the picked place only after the popup is dismissed; item 1 on both wheels
        // gives the text checked below.
        popup.dismiss();
        assertEquals("浙江省 宁波市 海曙区", text(grMsg, R.id.gr_szd_tv));
        // city.json's first 1024 bytes end inside 福州市
        click(grMsg, R.id.gr_zxd);
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((WheelView) popup.getContentView().findViewById(R.id.id_province)).setCurrentItem(6);
        popup.dismiss();
        assertEquals("福建省 福州市 鼓楼区", text(grMsg, R.id.gr_szd_tv));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the README's start runs: decoding files needs java.io opened
    public void aPickedImageIsUploadedAsTheAvatarAndShown() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "me.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
        // The image is registered in MediaStore first so the picker's query can find it. The DATA
        // column gives the file path that the provider assigned, and the PNG is written there.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        cursor.moveToFirst();
        File file = new File(cursor.getString(0));
        file.getParentFile().mkdirs();
        // A 60x60 bitmap makes the shown avatar identifiable later by its width of 60.
        Bitmap image = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked file's bytes are kept so the test can later show the upload left the original
        // unchanged.
        byte[] picked = Files.readAllBytes(file.toPath());
        GrMsgActivity grMsg = profile();
        PicSelectActivity pick = open(grMsg, R.id.gr_user, PicSelectActivity.class);
        GridView grid = (GridView) pick.findViewById(R.id.pic_select_grid);
        // The grid holds two items, with the inserted image at position 1. The test waits for both
        // the adapter and the laid-out children to be ready.
        Support.waitFor(() -> grid.getAdapter().getCount() == 2 && grid.getChildCount() == 2);
        ImageView thumbnail = grid.getChildAt(1).findViewById(R.id.pic_select_image);
        // Waiting for the thumbnail's bitmap makes sure the row is fully loaded before it is
        // clicked.
        Support.waitFor(() -> ((BitmapDrawable) thumbnail.getDrawable()).getBitmap() != null);
        grid.performItemClick(null, 1, 1);
        click(pick, R.id.pic_select_done);
        giveBack(grMsg, pick);
        assertEquals("头像上传成功", Support.waitForToast());
        String path = user.getString("IconPath");
        assertTrue(path.startsWith("upload/"));
        // The server stored exactly the bytes of grMsg.picturePath, the file the screen prepared
        // for upload, under the returned upload/ path.
        assertArrayEquals(Files.readAllBytes(Paths.get(grMsg.picturePath)), server.uploads.get(path));
        assertArrayEquals(picked, Files.readAllBytes(file.toPath()));
        Support.waitFor(() -> ((BitmapDrawable) grMsg.grUserIv.getDrawable()).getBitmap().getWidth() == 60);
    }

    @Test
    public void theJobCompanyAndSchoolRowsOpenTheEditor() throws Exception {
        GrMsgActivity grMsg = profile();
        for (int row : new int[]{R.id.gr_job, R.id.gr_gongsi, R.id.gr_school}) {
            // open checks the class of the started activity, so each of the three rows must start
            // EditActivity.
            open(grMsg, row, EditActivity.class);
        }
    }

    @Test
    public void thePhoneNumberIsChangedWithACodeToTheCurrentOne() throws Exception {
        GrMsgActivity grMsg = profile();
        ChangeNumActivity change = open(grMsg, R.id.gr_num, ChangeNumActivity.class);
        type(change, R.id.fgt_ed1, "13800000000");
        click(change, R.id.fgt_tv);
        // The code button disables itself once the code request is sent, and the test waits for
        // that before reading the code.
        Support.waitFor(() -> !change.fgtTv.isEnabled());
        // codeFor gives the code the server issued for the current number 13800000000.
        type(change, R.id.fgt_ed2, server.codeFor("13800000000"));
        type(change, R.id.fgt_ed3, "13700000000");
        click(change, R.id.bt_verify);
        giveBack(grMsg, change);
        // After the change, the server's user and the profile row both carry the new number.
        assertEquals("13700000000", user.getString("Telephone"));
        assertEquals("13700000000", text(grMsg, R.id.gr_sjh_tv));
    }

    @Test
    public void changingThePhoneNumberChecksItsFields() throws Exception {
        ChangeNumActivity change = open(profile(), R.id.gr_num, ChangeNumActivity.class);
        click(change, R.id.fgt_tv);
        // With every field empty, asking for a code toasts null_num and the verify button toasts
        // mull_completemsg.
        assertEquals(change.getString(R.string.null_num), ShadowToast.getTextOfLatestToast());
        click(change, R.id.bt_verify);
        assertEquals(change.getString(R.string.mull_completemsg), ShadowToast.getTextOfLatestToast());
        type(change, R.id.fgt_ed1, "12345");
        type(change, R.id.fgt_ed2, "000000");
        type(change, R.id.fgt_ed3, "13700000000");
        click(change, R.id.bt_verify);
        // A five-digit number fails the format check before any comparison is made.
        assertEquals(change.getString(R.string.error_num), ShadowToast.getTextOfLatestToast());
        type(change, R.id.fgt_ed1, "13700000000");
        click(change, R.id.bt_verify);
        assertEquals(change.getString(R.string.error_num_butong), ShadowToast.getTextOfLatestToast());
        type(change, R.id.fgt_ed1, "13800000000");
        click(change, R.id.bt_verify);
        // With the right current number, the request reaches the server. The wrong code 000000
        // brings back the server's message and leaves the telephone unchanged.
        Support.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13800000000", user.getString("Telephone"));
    }
}
