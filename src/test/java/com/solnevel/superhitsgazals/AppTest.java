/*
 * Robolectric tests that drive the app end to end: the launcher opens MainActivity, whose singer
 * rows show pictures and open VideoListActivity; its pages open VideoActivity, whose player view
 * shows the requested id as text; and a delivered push message becomes a notification. After each
 * tap the main looper is idled, so any callback the tap posted has run before the check that no
 * second activity started.
 */
package com.solnevel.superhitsgazals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnevel.superhitsgazals.activity.MainActivity;
import com.solnevel.superhitsgazals.activity.VideoActivity;
import com.solnevel.superhitsgazals.activity.VideoListActivity;
import com.solnevel.superhitsgazals.firebase.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void listsTheSingersWithPicturesAndOpensTheTappedOne() throws InterruptedException {
        // Resolving the launch intent checks that the manifest's launcher entry points at
        // MainActivity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        RecyclerView personList = activity.findViewById(R.id.personList);
        assertEquals(Arrays.asList("Ghulam Ali", "Jagjit Singh", "Mehdi Hassan", "Pankaj Udhas"), texts(personList, R.id.personName));
        for (int i = 0; i < 4; i++) {
            ImageView personImage = personList.getChildAt(i).findViewById(R.id.personImage);
            // A picture may still be null right after setup, so this polls up to 100 times at 50
            // ms (about five seconds), idling the main looper each round to run posted work.
            for (int wait = 0; wait < 100 && personImage.getDrawable() == null; wait++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(personImage.getDrawable());
        }

        // Row 2 is Mehdi Hassan, so its index 2 is expected as the "songList" extra.
        personList.getChildAt(2).performClick();
        Intent videoList = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), videoList.getComponent().getClassName());
        assertEquals(2, videoList.getIntExtra("songList", -1));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void showsTheSingersGhazalsAsPagesAndPlaysTheTappedOne() {
        // The literal "songList" and the value 2 must match Constants.INTENT_LIST_OF_SONGS and
        // Constants.MEHDI_HASSAN_SONGS for R.array.mehdi_hassan_songs to be chosen.
        Intent intent = new Intent(context, VideoListActivity.class).putExtra("songList", 2);
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        String[] songs = activity.getResources().getStringArray(R.array.mehdi_hassan_songs);
        ViewPager videoPager = activity.findViewById(R.id.videoPager);
        // At first only page 0 and its neighbour exist, and their titles sit at positions 0 and 2
        // of the title and id array.
        assertEquals(Arrays.asList(songs[0], songs[2]), texts(videoPager, R.id.videoTitle));

        // Jumping without animation drops page 0, leaving pages 1 and 2 as the children in that
        // order.
        videoPager.setCurrentItem(2, false);
        assertEquals(Arrays.asList(songs[2], songs[4]), texts(videoPager, R.id.videoTitle));

        // Child 1 is now page 2, so the tap should send entry 5 (2*2+1), that page's id.
        videoPager.getChildAt(1).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(songs[5], video.getStringExtra("VideoId"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Starting the player with the very intent that was sent checks the hand-off end to end,
        // since the player view writes the loaded id as its text.
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, video).setup().get();
        assertEquals(songs[5], ((TextView) player.findViewById(R.id.youTubePlayer)).getText().toString());
    }

    @Test
    public void postsAPushMessageAsANotificationUnderItsId() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Title and body arrive URL-encoded ("+" for a space, %C3%A9 for é) and the id as a
        // string; the service must decode both and post under id 7.
        deliver(new Intent().putExtra("gcm.notification.title", "Hello+World").putExtra("gcm.notification.body", "Caf%C3%A9").putExtra("id", "7"));
        Notification notification = shadowOf(notificationManager).getNotification(7);
        assertEquals("Hello World", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Café", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertNotNull(tap.getStringExtra("TEXT"));

        // Without an id extra the notification goes under 0; without any gcm.notification. extra
        // no notification is built, so nothing appears under 8.
        deliver(new Intent().putExtra("gcm.notification.title", "Hi"));
        assertNotNull(shadowOf(notificationManager).getNotification(0));
        deliver(new Intent().putExtra("id", "8"));
        assertNull(shadowOf(notificationManager).getNotification(8));
    }

    private void deliver(Intent message) {
        message.setAction("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        // Resolving the action first proves the manifest registers the service for it, because
        // buildService would start the class regardless.
        assertEquals(MyFirebaseMessagingService.class.getName(), context.getPackageManager().resolveService(message, 0).serviceInfo.name);
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    /**
     * Collects, in child order, the text of view textId inside each row; only children currently
     * attached to the group count.
     */
    private static List<String> texts(ViewGroup rows, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++)
            texts.add(((TextView) rows.getChildAt(i).findViewById(textId)).getText().toString());
        return texts;
    }
}
