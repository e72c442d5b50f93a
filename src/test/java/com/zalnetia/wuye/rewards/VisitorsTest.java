/*
 * Tests the three ways of inviting from the friends screen: a password copied to the clipboard, a
 * QR code for face to face, and SMS to picked contacts. Each test goes through opened(), which
 * signs in, waits for the friends screen's two loads, taps one button and returns the Intent it
 * started. The test then builds the target screen from that Intent. The QR bitmap is decoded back
 * to text with ZXing, and contacts come from an in-process provider registered under the contacts
 * authority.
 */
package com.zalnetia.wuye.rewards;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.activty.FaceVisiteActivity;
import com.zalnetia.wuye.view.activty.MailListVisiteActivity;
import com.zalnetia.wuye.view.activty.MyFriendsActivity;
import com.zalnetia.wuye.view.activty.PwdVisiteActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Inviting visitors from "my friends": by a password to copy, face to face by a QR code, and by SMS to contacts. */
public class VisitorsTest extends RewardsCase {

    /**
     * Returns the Intent started by tapping the given button on the friends screen.
     */
    private Intent opened(int button) throws Exception {
        signIn();
        MyFriendsActivity friends = Robolectric.buildActivity(MyFriendsActivity.class).setup().get();
        // The friends screen makes two requests under "recMan/", and the button is tapped only
        // after both have been logged.
        waitFor(() -> server.table("_requests").stream().filter(r -> r.get("_path").toString().startsWith("recMan/")).count() == 2);
        settle();
        tap(friends.findViewById(button));
        // A one-slot array carries the Intent out of the lambda, since captured locals must be
        // effectively final.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(friends).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void thePasswordHoldsTheInvitersCodeAndIsCopied() throws Exception {
        Intent intent = opened(R.id.txt_pwd);
        PwdVisiteActivity screen = Robolectric.buildActivity(PwdVisiteActivity.class, intent).setup().get();
        // The tip states the 50 points earned per invited friend.
        assertEquals("邀请好友注册，每邀请一位可得50积分", ((TextView) screen.findViewById(R.id.txt_tip)).getText().toString());
        tap(screen.findViewById(R.id.txt_copy));
        // A toast confirms the copy, and the clipboard must hold the invitation with the inviter's
        // code.
        assertEquals("口令复制成功！", lastToast());
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The same invitation text is expected in the SMS body in the contacts test.
        assertEquals("邀请你注册，邀请码13800000601", clip.getText().toString());
    }

    @Test
    public void faceToFaceShowsTheInvitationAsAQrCode() throws Exception {
        Intent intent = opened(R.id.txt_face);
        FaceVisiteActivity screen = Robolectric.buildActivity(FaceVisiteActivity.class, intent).setup().get();
        TextView reward = screen.findViewById(R.id.txt_reward);
        // The reward text loads asynchronously, so the QR image is read only after the text shows
        // the 50.
        waitFor(() -> reward.getText().toString().contains("50"));
        // The cast expects the image view to hold a BitmapDrawable, as a generated code image
        // would.
        Bitmap qr = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.img_scan)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // Copies the ARGB pixels row by row, with the bitmap width as the stride, for ZXing's
        // luminance source.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns the pixels into black and white before QRCodeReader decodes the
        // text.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The decoded link carries the inviter's code and type=2.
        assertEquals("invite?code=13800000601&type=2", text);
    }

    /** The phone's address book, with two people in it. */
    public static class Contacts extends ContentProvider {
        /**
         * Ignores the URI, selection and order, and returns the same two rows for any query.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // MatrixCursor requires each row to have one value per projected column, so this works
            // only when the caller projects exactly four columns.
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{"Li Lei", "13900000001", 0, 1L});
            c.addRow(new Object[]{"Han Meimei", "13900000002", 0, 2L});
            return c;
        }

        /**
         * Returning true marks the provider as loaded.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * The write and type methods are inert stubs, since the screen only reads contacts.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void contactsPickedFromTheAddressBookGetTheInvitationBySms() throws Exception {
        // Registering under ContactsContract.AUTHORITY routes the screen's contact queries to the
        // provider above.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Both permissions are granted up front, so the screen's runtime checks pass without a
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS);
        Intent intent = opened(R.id.txt_mail_list);
        MailListVisiteActivity screen = Robolectric.buildActivity(MailListVisiteActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recy_data);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String shown = rows(list);
        assertTrue(shown, shown.contains("Li Lei|13900000001|") && shown.contains("Han Meimei|13900000002|"));
        // The invite button stays disabled until at least one contact is checked.
        assertFalse(screen.findViewById(R.id.txt_visite).isEnabled());

        // Checks only the second contact, so the SMS must go to that number alone.
        tap(list.getChildAt(1).findViewById(R.id.chk_sel));
        waitFor(() -> screen.findViewById(R.id.txt_visite).isEnabled());
        tap(screen.findViewById(R.id.txt_visite));
        Intent[] sms = new Intent[1];
        // The SMS Intent is started through the application context, so it is read from the
        // application's shadow rather than the activity's.
        waitFor(() -> (sms[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The recipient URI is smsto: followed by the picked number and a trailing semicolon.
        assertEquals("smsto:13900000002;", sms[0].getDataString());
        // The body carries the same invitation text that the password screen copies.
        assertEquals("邀请你注册，邀请码13800000601", sms[0].getStringExtra("sms_body"));
    }
}
