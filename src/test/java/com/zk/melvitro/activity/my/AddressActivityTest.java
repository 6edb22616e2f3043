/*
 * Tests the address book screens. One test adds an address with every field checked; the other
 * takes two stored addresses through changing the default, editing, and deleting from both
 * screens. open() takes AddressActivity through create, start and resume and keeps the controller,
 * so a test can cycle its lifecycle later. save() taps save and waits for the expected toast, and
 * results are read back from orders() on the server.
 */
package com.zk.melvitro.activity.my;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zk.melvitro.R;
import com.zk.melvitro.Shopping;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import melvitro.server.Account;
import melvitro.server.Orders;

public class AddressActivityTest extends Shopping {

    private static ActivityController<AddressActivity> open() {
        synced();
        return Robolectric.buildActivity(AddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class)).setup();
    }

    /**
     * On a timeout the assertion is repeated with extra detail in the expected text: the toast
     * count, the address and area fields, and the finishing flag. A failing run then reports what
     * the screen held.
     */
    private static void save(AddEditAddressActivity edit, String toast) {
        click(edit.findViewById(R.id.addAddress_save_address));
        try {
            waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(toast + " " + ShadowToast.shownToastCount() + " [" + ((TextView) edit.findViewById(R.id.address)).getText() + "] " + ((TextView) edit.findViewById(R.id.txtArea)).getText() + edit.isFinishing(), ShadowToast.getTextOfLatestToast());
        }
    }

    /** Add an address; each field is checked in turn before anything is sent. */
    @Test
    public void addAnAddressWithEveryFieldChecked() {
        // Fields are checked in this order: name, phone, phone format, area, detail; 12345 fails
        // the format check. Nothing reaches the server until the last check passes. The area
        // dialog accepted with OK gives 北京市北京市东城区, and the first address saved becomes the
        // default, with isDefault 1.
        Account me = person();
        AddressActivity list = open().get();
        click(list.findViewById(R.id.txtSet));
        AddEditAddressActivity add = follow(list, AddEditAddressActivity.class);
        assertEquals("添加地址", ((TextView) add.findViewById(R.id.title)).getText().toString());

        save(add, "请填上收货人姓名");
        ((EditText) add.findViewById(R.id.name)).setText("王五");
        save(add, "请填上联系电话");
        ((EditText) add.findViewById(R.id.mobile)).setText("12345");
        save(add, "请填上正确的手机号码");
        ((EditText) add.findViewById(R.id.mobile)).setText("13911112222");
        save(add, "请选择省市区");
        click(add.findViewById(R.id.txtArea));
        tapDialog("OK");
        assertEquals("北京市北京市东城区", ((TextView) add.findViewById(R.id.txtArea)).getText().toString());
        save(add, "请填上详细地址");
        assertEquals(0, orders().addressesOf(me).size());
        ((EditText) add.findViewById(R.id.address)).setText("长安街1号");
        save(add, "地址新增成功");

        assertEquals(true, add.isFinishing());
        Orders.Address a = orders().addressesOf(me).get(0);
        assertEquals("北京市北京市东城区长安街1号", a.addressContent);
        assertEquals(1, a.isDefault);
    }

    /** Set another address as the default, edit one, delete from the edit screen and from the list. */
    @Test
    public void setDefaultEditAndDelete() {
        // Ticking the second row's box makes that address the default, and the server then lists
        // it first. Rows are built with getView, so they need no layout.
        Account me = person();
        address(me);
        address(me);
        ActivityController<AddressActivity> c = open();
        ListView list = c.get().findViewById(R.id.list_view);
        waitUntil(() -> list.getAdapter().getCount() == 2);
        int second = orders().addressesOf(me).get(1).addressId;

        View row = list.getAdapter().getView(1, null, list);
        click(row.findViewById(R.id.address_checkBox));
        waitUntil(() -> "默认地址已修改".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(second, orders().addressesOf(me).get(0).addressId);

        row = list.getAdapter().getView(0, null, list);
        click(row.findViewById(R.id.address_edit));
        AddEditAddressActivity edit = follow(c.get(), AddEditAddressActivity.class);
        assertEquals("修改地址", ((TextView) edit.findViewById(R.id.title)).getText().toString());
        ((EditText) edit.findViewById(R.id.name)).setText("李四");
        save(edit, "地址修改成功");
        assertEquals("李四", orders().addressesOf(me).get(1).contactName);

        row = list.getAdapter().getView(0, null, list);
        click(row.findViewById(R.id.address_edit));
        edit = follow(c.get(), AddEditAddressActivity.class);
        click(edit.findViewById(R.id.txtSet));
        tapDialog("确定");
        // edit is reassigned above, so a lambda cannot capture it; this effectively final copy is
        // used in the wait instead.
        AddEditAddressActivity deleting = edit;
        waitUntil(deleting::isFinishing);
        assertEquals("地址删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, orders().addressesOf(me).size());
        // Deleting the default from the edit screen leaves the one remaining address as the
        // default.
        assertEquals(1, orders().addressesOf(me).get(0).isDefault);

        // Cycles the list activity as if the user returned to it. Its adapter is then expected to
        // hold only the remaining address.
        c.pause().stop().restart().start().resume();
        waitUntil(() -> list.getAdapter().getCount() == 1);
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.address_delete));
        tapDialog("确定");
        waitUntil(() -> list.getAdapter().getCount() == 0);
        assertEquals(0, orders().addressesOf(me).size());
    }
}
