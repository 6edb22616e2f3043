/*
 * Tests the community management screen, whose tabs list the communities joined (position 0) and
 * created (position 1), and the create form it leads to. list and tab find a tab's RecyclerView by
 * scanning the support fragment manager for the fragment whose "position" argument matches. Tests
 * check where a tile sends the user according to their current membership, the order of the create
 * form's required-field checks, and that the server's add endpoint refuses the same inputs by
 * itself.
 */
package com.zk.melvitro.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sunday.common.imageselector.MultiImageSelectorActivity;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.money.SafeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import melvitro.server.Account;

public class GroupManagerActivityTest extends CommunityTest {

    /** The list of the tab at position (0 joined, 1 created). */
    static RecyclerView list(GroupManagerActivity m, int position) {
        // Tab fragments attach after launch, so this waits until the wanted one has a view.
        waitUntil(() -> tab(m, position) != null);
        return (RecyclerView) tab(m, position).getView().findViewById(R.id.mygroup_recycler);
    }

    private static Fragment tab(GroupManagerActivity m, int position) {
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            // Null entries and fragments without a view are skipped; a fragment with no arguments
            // would throw here.
            if (f != null && f.getView() != null && f.getArguments().getInt("position") == position) {
                return f;
            }
        }
        // Null means the tab is not attached yet, which list keeps waiting on.
        return null;
    }

    // My communities list what I created and joined (none I never joined or that is dissolved);
    // a tile opens the screen my role decides.
    @Test
    public void myCommunitiesOpenByMembership() throws Exception {
        Account b = user("13901400002");
        // a is created last and is the acting owner.
        Account a = user("13901400001");
        Map<String, Object> c = community(a, "读书会");
        groups().join(c, b, 0);
        GroupManagerActivity m = launch(GroupManagerActivity.class);
        assertEquals("群管理", ((TextView) m.findViewById(R.id.title)).getText().toString());
        // a created c, so it appears in the created tab at position 1.
        View tile = row(list(m, 1), 0);
        assertEquals("读书会", ((TextView) tile.findViewById(R.id.community_item_introduce)).getText().toString());
        // Two people: the owner and b.
        assertEquals("2", ((TextView) tile.findViewById(R.id.community_number)).getText().toString());
        tile.findViewById(R.id.layout_group).performClick();
        // The tile does not start its screen at once, so the test waits for a pending start before
        // reading it.
        waitUntil(() -> shadowOf(m).peekNextStartedActivity() != null);
        Intent open = started(m);
        assertEquals(GroupDetailActivity.class.getName(), open.getComponent().getClassName());
        // Type 2 because the acting account owns c.
        assertEquals(2, open.getIntExtra("type", -1));
        assertEquals(id(c), open.getIntExtra("communityId", -1));

        Map<String, Object> gone = community(a, "已解散");
        groups().join(gone, b, 0);
        // A dissolved community must not appear in b's joined tab.
        assertEquals(200, post(a, "/community/doDissolutionCommunity.htm", "communityId", "" + id(gone)));
        user("13901400002");
        GroupManagerActivity mb = launch(GroupManagerActivity.class);
        View joined = row(list(mb, 0), 0);
        // Only c remains, though b joined both communities.
        assertEquals(1, list(mb, 0).getAdapter().getItemCount());
        joined.findViewById(R.id.layout_group).performClick();
        waitUntil(() -> shadowOf(mb).peekNextStartedActivity() != null);
        open = started(mb);
        assertEquals(GroupDetailActivity.class.getName(), open.getComponent().getClassName());
        // b is an ordinary member of c, so the tile passes type 0.
        assertEquals(0, open.getIntExtra("type", -1));

        // Once kicked out, the same tile leads to the community's join screen.
        assertEquals(200, post(a, "/communityPerson/doKickCommunity.htm", "communityId", "" + id(c), "personId", "" + b.personId));
        // The list is not reloaded after the kick, so the tile learns b's current role when it is
        // clicked.
        joined.findViewById(R.id.layout_group).performClick();
        waitUntil(() -> shadowOf(mb).peekNextStartedActivity() != null);
        open = started(mb);
        // Someone outside the community is sent to the join screen with type 0.
        assertEquals(GroupActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(0, open.getIntExtra("type", -1));
    }

    // Creating asks for real-name first; then title, title image and category are required.
    @Test
    public void createCommunity() throws Exception {
        // A new account is not real-name verified, so creating first asks for verification.
        Account a = user("13901400003");
        GroupManagerActivity m = launch(GroupManagerActivity.class);
        m.findViewById(R.id.txtSet).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(m).peekNextStartedActivity() != null);
        assertEquals(SafeActivity.class.getName(), started(m).getComponent().getClassName());

        // The flag is set on the server, and the same phone is logged in again so the app picks it
        // up.
        a.isSafe = "1";
        user("13901400003");
        GroupManagerActivity safe = launch(GroupManagerActivity.class);
        safe.findViewById(R.id.txtSet).performClick();
        GroupEstablishActivity e = follow(safe, GroupEstablishActivity.class);
        assertEquals("创建社群", ((TextView) e.findViewById(R.id.title)).getText().toString());
        tap(e.findViewById(R.id.btn_next));
        // The form checks the title first, then the title image, then the category.
        assertEquals("请填上标题", ShadowToast.getTextOfLatestToast());
        ((EditText) e.findViewById(R.id.txtTitle)).setText("跑步群");
        ((EditText) e.findViewById(R.id.txtIntroduce)).setText("每周跑步");
        tap(e.findViewById(R.id.btn_next));
        assertEquals("请添加标题图片", ShadowToast.getTextOfLatestToast());

        tap(e.findViewById(R.id.addTitle));
        Intent pick = started(e);
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        // A real 40x40 PNG is written to the cache so that there is a file to upload.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "title.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        // The file count before upload lets the wait below detect the new file.
        int files = server().files.size();
        // The image selector returns the chosen paths under "select_result".
        shadowOf(e).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        // The upload is done when the server holds a new file and the progress dialog has closed.
        waitUntil(() -> server().files.size() > files && !ShadowDialog.getLatestDialog().isShowing());
        tap(e.findViewById(R.id.btn_next));
        assertEquals("请选择社群类目", ShadowToast.getTextOfLatestToast());

        tap(e.findViewById(R.id.choose_menu));
        CategoryActivity category = follow(e, CategoryActivity.class);
        ListView labels = (ListView) category.findViewById(R.id.category_list);
        waitUntil(() -> labels.getAdapter().getCount() == 3);
        // Row 1 of the three categories is the one labelled "游戏", which the server stores as label
        // id "2".
        labels.performItemClick(null, 1, 1);
        assertTrue(category.isFinishing());
        Intent chosen = shadowOf(category).getResultIntent();
        // The category screen's result is handed back by hand, using its own result code and
        // intent.
        shadowOf(e).receiveResult(new Intent(e, CategoryActivity.class), shadowOf(category).getResultCode(), chosen);
        assertEquals("游戏", ((TextView) e.findViewById(R.id.establish_category)).getText().toString());

        tap(e.findViewById(R.id.btn_next));
        waitUntil(e::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // Index 0 is this test's only community.
        Map<String, Object> c = server().communities.get(0);
        assertEquals("跑步群", c.get("communityTitle"));
        assertEquals("2", c.get("communityLabelId"));
        // The title image must be a file URL on the test server.
        assertTrue(String.valueOf(c.get("communityTitleImage")).startsWith(server().baseUrl() + "/file/"));
        assertEquals(2, groups().role(c.get("communityId"), a.personId));
        // The creator receives a community message.
        assertEquals(8, a.communityMessages.get(0).get("messageType"));
    }

    // The server holds the same create checks as the form.
    @Test
    public void createChecksOnTheServer() throws Exception {
        Account a = user("13901400004");
        // Not yet verified, so refused.
        assertEquals(400, post(a, "/community/doAddCommunity.htm", "communityTitle", "x", "communityTitleImage", server().baseUrl() + "/file/x.png",
                "communityLabelId", "1"));
        a.isSafe = "1";
        // Refused for an empty title.
        assertEquals(400, post(a, "/community/doAddCommunity.htm", "communityTitle", "", "communityTitleImage", server().baseUrl() + "/file/x.png",
                "communityLabelId", "1"));
        // Refused for a title image that is not a server file URL.
        assertEquals(400, post(a, "/community/doAddCommunity.htm", "communityTitle", "x", "communityTitleImage", "nopicture",
                "communityLabelId", "1"));
        // Refused for label id -1.
        assertEquals(400, post(a, "/community/doAddCommunity.htm", "communityTitle", "x", "communityTitleImage", server().baseUrl() + "/file/x.png",
                "communityLabelId", "-1"));
        assertEquals(200, post(a, "/community/doAddCommunity.htm", "communityTitle", "x", "communityTitleImage", server().baseUrl() + "/file/x.png",
                "communityLabelId", "1", "communityIntroduceImage", "nopicture"));
        // An introduction image that is not a server file is stored as an empty string rather than
        // refused.
        assertEquals("", server().communities.get(0).get("communityIntroduceImage"));
    }
}
