/*
 * Robolectric tests of the topic and activity screens against the test server. They cover
 * publishing a topic, refusing or publishing an activity with a cropped picture, searching topics
 * and activities by a word, and the tabs of the "my topics" and "my activities" pages. The topic
 * and activity helpers seed server rows and copy the assigned id to topicId or activityId.
 * residentKnown runs after the base sign-in and maps SESSION to a server user, which the pages
 * that belong to the resident need. The tabbed pages are read through listedIn, which switches the
 * pager and counts the adapter rows of that tab's fragment. Every outcome is polled with waitFor,
 * because the screens load and save asynchronously.
 */
package com.zalnetia.wuye.services;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.action.PublishActionActivity;
import com.zalnetia.wuye.activity.action.TopicActivitySearch;
import com.zalnetia.wuye.activity.action.TopicDetailActivity;
import com.zalnetia.wuye.activity.action.TopicNewActivity;
import com.zalnetia.wuye.activity.mime.MyActivitiesActivity;
import com.zalnetia.wuye.activity.mime.MyTopicActivity;
import com.zalnetia.wuye.fragment.MyActivitiesJoinFragment;
import com.zalnetia.wuye.fragment.MyActivitiesPublishedFragment;
import com.zalnetia.wuye.fragment.MyActivitiesReplyFragment;
import com.zalnetia.wuye.fragment.topic.TopicOfPartakeFragment;
import com.zalnetia.wuye.fragment.topic.TopicOfPraiseFragment;
import com.zalnetia.wuye.fragment.topic.TopicOfReleaseFragment;
import com.zalnetia.wuye.fragment.topic.TopicOfReplyFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Topics and activities: a topic published, topics and activities searched, and the resident's own
 * topics and activities in the tabs of "my topics" and "my activities".
 */
public class TopicTest extends ServicesTestCase {

    /**
     * Inserts a topic of type "1" with no images for the given session, and returns the stored map
     * with its id also under topicId.
     */
    private Map<String, Object> topic(String session, String content) {
        Map<String, Object> t = server.insert("topics", row("session", session, "topicType", "1", "content", content,
                "images", new ArrayList<>(), "createTime", "2026-12-01 08:00:00"));
        t.put("topicId", t.get("id"));
        return t;
    }

    /**
     * Inserts an activity for the given session with a fixed picture, place, times and one
     * customize type, and returns the stored map with its id also under activityId.
     */
    private Map<String, Object> activity(String session, String name, String content) {
        Map<String, Object> a = server.insert("activities", row("session", session, "activityName", name, "content", content,
                "image", "http://127.0.0.1/a.jpg", "activityAddress", "Hall", "beginTime", "2030-01-01 10:00:00",
                "endTime", "2030-01-01 12:00:00", "customizeType", Arrays.asList("Reading")));
        a.put("activityId", a.get("id"));
        return a;
    }

    /** The resident signed in as the server knows him: 我的 pages are asked with his session. */
    @Before
    public void residentKnown() {
        // The user row that the session below points to.
        server.insert("wuye_user", row("userId", "u-resident", "nickName", "Me"));
        // Links SESSION to that user, so requests the app makes with SESSION resolve to
        // "u-resident".
        server.insert("wuye_session", row("session", SESSION, "userId", "u-resident"));
    }

    @Test
    public void aHelpTopicIsPublishedOnceLongEnough() throws Exception {
        // The type passed here is what the server stores as topicType, which is asserted as "2"
        // below.
        TopicNewActivity.start2(host(), 2); // as the publish window's "help" item does
        TopicNewActivity screen = next(TopicNewActivity.class);
        EditText text = (EditText) screen.findViewById(R.id.et_text);

        // "Ladder?" has 7 characters, fewer than the 10 the toast asks for.
        text.setText("Ladder?");
        rightButton(screen).performClick();
        // Settling before counting makes the zero below mean that no saveTopic request was ever
        // sent.
        settle();
        assertEquals("输入文字至少10个字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests("wuye/topic/saveTopic"));

        // This text has 35 characters, which passes the minimum, so the same tap now saves.
        text.setText("Who can lend me a ladder on Sunday?");
        rightButton(screen).performClick();
        waitFor(() -> !server.table("topics").isEmpty());
        Map<String, Object> saved = server.table("topics").get(0);
        // The stored topic carries the type given at start, the typed text and the resident's
        // session.
        assertEquals("2", saved.get("topicType"));
        assertEquals("Who can lend me a ladder on Sunday?", saved.get("content"));
        assertEquals(SESSION, saved.get("session"));
        // After a successful save, the publish screen closes itself.
        waitFor(screen::isFinishing);
    }

    @Test
    public void theSearchFindsTopicsAndActivitiesByTheirWords() throws Exception {
        // Only this topic and the activity's content contain "cat"; "Ladder wanted" does not.
        Map<String, Object> lost = topic("n1", "Lost cat near the gate");
        topic("n2", "Ladder wanted");
        activity("n3", "Pet day", "Bring your cat or dog");
        // The search screen is built directly instead of being started from another screen.
        TopicActivitySearch screen = Robolectric.buildActivity(TopicActivitySearch.class).setup().get();
        TextView button = (TextView) screen.findViewById(R.id.btn_search);

        ((EditText) screen.findViewById(R.id.et_comment)).setText("cat");
        // The button reads "搜索" (search) once a word has been typed.
        assertEquals("搜索", button.getText().toString());
        button.performClick();
        // Two results: one topic and one activity.
        waitFor(() -> listed(screen) == 2);
        // The typed word is sent in the request's "content" field on the listTopicActivity path.
        assertEquals("cat", server.where("_requests", "_path", "wuye/topic/listTopicActivity").get(0).get("content"));

        // rowAt makes sure the row at position 1 is laid out before it is clicked.
        rowAt(screen.getWindow().getDecorView(), 1).performClick(); // the topic (the activity is newer)
        android.content.Intent detail = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the topic's row id as a string extra.
        assertEquals(String.valueOf(lost.get("id")), detail.getStringExtra("topicId"));
    }

    /** The rows a tab's list shows (with its one header or footer), once the pager has shown that tab. */
    private static int listedIn(android.support.v4.app.FragmentActivity screen, ViewPager pager, int tab, Class<? extends Fragment> type) {
        // Switches to the tab and idles the main looper, so the tab's fragment is created and
        // inflated before the fragment list is searched.
        pager.setCurrentItem(tab);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Takes the first fragment of the requested class that has a view, because fragments
            // for other tabs can exist at the same time.
            if (type.isInstance(f) && f.getView() != null) {
                RecyclerView list = find(f.getView(), RecyclerView.class);
                // A list whose adapter is not set yet counts as -1, so waitFor keeps polling
                // instead of matching a count.
                return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
            }
        }
        // Also -1 when the tab's fragment is not there yet.
        return -1;
    }

    @Test
    public void myTopicsTabsListWhatIPublishedJoinedAndWhatOthersGaveMine() throws Exception {
        // Two topics of the resident's and one of another session.
        Map<String, Object> mine1 = topic(SESSION, "Quiet hours please");
        Map<String, Object> mine2 = topic(SESSION, "Free sofa");
        Map<String, Object> theirs = topic("n1", "Lost cat");
        // Other sessions praise both of the resident's topics, and one of them also comments on
        // mine2 with objType "1".
        server.insert("praises", row("topicId", mine1.get("id"), "session", "n1", "createTime", "2026-12-01 09:00:00"));
        server.insert("praises", row("topicId", mine2.get("id"), "session", "n2", "createTime", "2026-12-01 09:00:00"));
        server.insert("comments", row("objType", "1", "objId", mine2.get("id"), "session", "n1", "nickname", "Han", "content", "Taken?"));
        // The resident praises and comments on the other session's topic.
        server.insert("praises", row("topicId", theirs.get("id"), "session", SESSION, "createTime", "2026-12-01 09:00:00"));
        server.insert("comments", row("objType", "1", "objId", theirs.get("id"), "session", SESSION, "nickname", "Me", "content", "Seen it"));

        // Starts the page from a plain host, and next() builds it from the recorded intent.
        MyTopicActivity.start(host()); // as the "mine" page does
        MyTopicActivity screen = next(MyTopicActivity.class);
        ViewPager pager = (ViewPager) screen.findViewById(R.id.vp_order);
        // Each count is the tab's items plus its one extra row. Here the two published topics plus
        // one gives 3.
        waitFor(() -> listedIn(screen, pager, 0, TopicOfReleaseFragment.class) == 3);
        waitFor(() -> listedIn(screen, pager, 1, TopicOfPartakeFragment.class) == 3);
        // Two praises from others on the resident's topics, plus one, gives 3.
        waitFor(() -> listedIn(screen, pager, 2, TopicOfPraiseFragment.class) == 3);
        // The single comment from another session on mine2, plus one, gives 2.
        waitFor(() -> listedIn(screen, pager, 3, TopicOfReplyFragment.class) == 2);
    }

    @Test
    public void myActivitiesTabsListWhatIPublishedJoinedAndTheRepliesToMine() throws Exception {
        // The user's default house is set to "h1" and a matching house row is added, so a
        // community can be shown for the poster.
        server.first("wuye_user", "userId", "u-resident").put("defaultHouseId", "h1");
        server.insert("house", row("houseId", "h1", "userId", "u-resident", "communityName", "Green Court", "location", "1-2-301"));
        // Two activities of the resident's and one of another session.
        Map<String, Object> mine = activity(SESSION, "Book swap", "Bring two books");
        activity(SESSION, "Tea party", "Cups provided");
        Map<String, Object> theirs = activity("n1", "Run club", "Every Sunday");
        // The resident joins the other session's activity and comments on it with objType "3".
        server.insert("joins", row("activityId", theirs.get("id"), "session", SESSION, "telephone", "13800000001", "nickname", "Me"));
        server.insert("comments", row("objType", "3", "objId", theirs.get("id"), "session", SESSION, "nickname", "Me", "content", "What time?"));
        // One comment from another session on the resident's activity.
        server.insert("comments", row("objType", "3", "objId", mine.get("id"), "session", "n1", "nickname", "Han", "content", "Count me in"));

        MyActivitiesActivity.start(host());
        MyActivitiesActivity screen = next(MyActivitiesActivity.class);
        ViewPager pager = (ViewPager) screen.findViewById(R.id.vp_list);
        // Two published activities plus the extra row gives 3.
        waitFor(() -> listedIn(screen, pager, 0, MyActivitiesPublishedFragment.class) == 3);
        assertTrue(texts(screen.getWindow().getDecorView()).contains("Green Court|")); // the poster's community
        waitFor(() -> listedIn(screen, pager, 1, MyActivitiesJoinFragment.class) == 3);
        // The single reply from another session, plus one, gives 2.
        waitFor(() -> listedIn(screen, pager, 2, MyActivitiesReplyFragment.class) == 2);
    }

    @Test
    public void anActivityWithNoNameIsNotPublished() throws Exception {
        // Opens the publish screen with every field still empty.
        PublishActionActivity.start(host()); // as the publish window's activity item does
        PublishActionActivity screen = next(PublishActionActivity.class);
        rightButton(screen).performClick();
        // The empty-name toast is shown at once on the tap, before any settle.
        assertEquals("活动名称不能为空", ShadowToast.getTextOfLatestToast());
        settle();
        // Settling first makes the zero count mean that the save was never requested.
        assertEquals(0, requests("wuye/topic/saveActivity"));
    }

    @Test
    public void aPictureWhoseCropWasCancelledIsNotUploadedButACroppedOneIs() throws Exception {
        // Granting these permissions up front lets the picture flow start without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PublishActionActivity.start(host());
        PublishActionActivity screen = next(PublishActionActivity.class);
        // the texts as the input screens give them (their answers stop at the empty colours of the first commit)
        int[] fields = {R.id.tv_actionname, R.id.tv_startTime, R.id.tv_endTime, R.id.tv_address, R.id.tv_actionType, R.id.tv_actionInfo};
        // One value for each field above, set in the same order.
        String[] values = {"Book swap", "2030-01-01 10:00", "2030-01-01 12:00", "Hall", "Reading ", "Bring two books along"};
        for (int i = 0; i < fields.length; i++) ((TextView) screen.findViewById(fields[i])).setText(values[i]);
        // A real 160 by 100 PNG written to a temp file, so the picked picture can be copied and
        // uploaded.
        File picture = File.createTempFile("activity", ".png");
        ImageIO.write(new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB), "png", picture);

        // pickPicture answers the image picker; the intent it returns is the crop request that the
        // screen starts next.
        Intent crop = pickPicture(screen, picture);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // Cancelling the crop leaves the activity without a picture.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_CANCELED, null);
        rightButton(screen).performClick();
        settle();
        // The submit is refused with the missing-picture toast, so a cancelled crop does not count
        // as a chosen picture.
        assertEquals("活动图片不能为空", ShadowToast.getTextOfLatestToast());

        // Picks the same file again, and this time completes the crop.
        crop = pickPicture(screen, picture);
        // Copies the picture to the crop intent's EXTRA_OUTPUT path before delivering RESULT_OK,
        // because the screen reads the cropped picture from that file.
        Files.copy(picture.toPath(), new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath()); // as the crop screen writes it
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, null);
        rightButton(screen).performClick();
        // The activity row appears only after the upload and the save have both run.
        waitFor(() -> !server.table("activities").isEmpty());
        // Exactly one upload: the cancelled crop uploaded nothing, and the cropped picture was
        // uploaded once.
        assertEquals(1, requests("wuye/home/uploadImage"));
        assertEquals("Book swap", server.table("activities").get(0).get("activityName"));
        // The saved activity's image points to the uploaded file, whose address contains
        // "upload/".
        assertTrue(String.valueOf(server.table("activities").get(0).get("image")).contains("upload/"));
    }

    /** Picks the picture for the activity, as the image picker answers; the crop screen it then asks for. */
    private Intent pickPicture(PublishActionActivity screen, File picture) throws Exception {
        // tap() on the add-image area makes the screen start the picker for a result.
        tap(screen.findViewById(R.id.ll_addImage));
        // Answers that picker request with RESULT_OK and a select_result list holding the one
        // path.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(picture.getPath()))));
        // The crop request exists only after the picker result has been delivered, so this read
        // must come after receiveResult.
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }
}
