/*
 * A Robolectric test of a friend's profile screen, reached by tapping the first friend in the
 * contacts tab. After two people are made friends on the server, it checks the visible sections
 * and the "more" screen's level, account number and phone. It then clicks each profile entry and
 * checks the activity it starts and the id that activity receives.
 */
package com.zk.melvitro.activity.contanct;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zk.melvitro.R;
import com.zk.melvitro.activity.MainActivity;
import com.zk.melvitro.activity.my.ExclusiveActivity;
import com.zk.melvitro.activity.my.TransfetDetialActivity;
import com.zk.melvitro.activity.red.OtherPersonActivity;
import com.zk.melvitro.fragment.ContactsFragmentTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import melvitro.server.Account;

public class FriendInfoActivityTest extends FriendsTest {

    /** Taps the first friend in the contacts tab and opens their profile. */
    public static FriendInfoActivity profile() {
        // Opens the main screen on the contacts tab; position 1 in the friend list is then taken
        // as the first friend.
        MainActivity main = ContactsFragmentTest.contacts(1);
        ((ListView) main.contactsFragment.getView().findViewById(R.id.friend_list)).performItemClick(null, 1, 0);
        return follow(main, FriendInfoActivity.class);
    }

    @Test
    public void aFriendsProfileAndItsEntries() throws Exception {
        Account b = user("13900680002", "王六八");
        Account a = user("13900680001", "甲六八");
        // `a` was created last and is the app's user, so the contacts tab shows `b` as the only
        // friend.
        befriend(a, b);
        FriendInfoActivity info = profile();
        assertEquals("王六八", ((TextView) info.findViewById(R.id.my_info_name)).getText().toString());
        assertEquals(View.GONE, info.findViewById(R.id.linear_addfriend).getVisibility());
        assertEquals(View.VISIBLE, info.findViewById(R.id.linear_chat).getVisibility());
        // The exclusive red-packet entry is shown on a friend's profile, next to chat.
        assertEquals(View.VISIBLE, info.findViewById(R.id.linear_zhuanshu).getVisibility());

        click(info.findViewById(R.id.my_info_more));
        FriendMoreInfoActivity more = follow(info, FriendMoreInfoActivity.class);
        // A new person's level label is expected to be "小蜜蜂".
        assertEquals("小蜜蜂", ((TextView) more.findViewById(R.id.person_level)).getText().toString());
        assertEquals(b.accountNo, ((TextView) more.findViewById(R.id.person_melvitro_id)).getText().toString());
        assertEquals(b.phone, ((TextView) more.findViewById(R.id.person_contact)).getText().toString());
        click(more.findViewById(R.id.copy_id));
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        click(info.findViewById(R.id.btn_transfer));
        Intent next = started(info);
        assertEquals(TransfetDetialActivity.class.getName(), next.getComponent().getClassName());
        // Both transfer and the red-packet page take `b`'s id as the string extra "personId",
        // while the exclusive red packet uses "person_id".
        assertEquals("" + b.personId, next.getStringExtra("personId"));
        click(info.findViewById(R.id.btn_zhuanshu_red));
        next = started(info);
        assertEquals(ExclusiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("" + b.personId, next.getStringExtra("person_id"));
        click(info.findViewById(R.id.Linear_red));
        next = started(info);
        assertEquals(OtherPersonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("" + b.personId, next.getStringExtra("personId"));
        click(info.findViewById(R.id.Linear_shop));
        // The shop entry starts no screen; it only shows the "升级中" toast.
        assertEquals("升级中", ShadowToast.getTextOfLatestToast());
    }
}
