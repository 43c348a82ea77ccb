/*
 * Robolectric test of binding an inviter by invite code. Two users sign in on TestServer, and the
 * second enters codes in BindSuperiorActivity. The test then checks the toasts, the server-side
 * link, the event posted on the greenrobot EventBus, and the dialog showing the inviter. The test
 * registers itself on the bus only around the successful bind, so onEvent records that event's
 * code alone.
 */
package com.jalnodex.android.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.jalnodex.android.R;
import com.jalnodex.android.TestServer;
import com.jalnodex.android.bean.UserBean;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.ui.activity.mine.BindSuperiorActivity;
import com.jalnodex.android.ui.dialog.SuperiorInfoDialog;
import com.jalnodex.server.Store;

import java.util.concurrent.atomic.AtomicReference;

import callback.ApiCallback;
import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BindSuperiorTest {

    /**
     * Code of the last EventMessage delivered to onEvent; it stays 0 until one arrives while the
     * test is registered.
     */
    private int event;

    @Subscribe
    public void onEvent(EventMessage<Object> message) {
        event = message.getCode();
    }

    @Test
    public void validCodeBindsTheInviterEmptyOrUnknownCodeIsRefused() {
        TestServer.signIn("13500050201");
        Store.User inviter = TestServer.get().user("13500050201");
        // The second sign-in makes the invitee the current session; the inviter is only read back
        // from the store.
        TestServer.signIn("13500050202");
        Store.User me = TestServer.get().user("13500050202");
        BindSuperiorActivity activity = Robolectric.buildActivity(BindSuperiorActivity.class).setup().get();
        EditText code = activity.findViewById(R.id.et_invite_code);

        // With the field empty, the click is refused locally with a toast.
        activity.findViewById(R.id.tv_complete).performClick();
        assertEquals(activity.getString(R.string.invitation_code), ShadowToast.getTextOfLatestToast());
        code.setText("ZZZZZZ");
        activity.findViewById(R.id.tv_complete).performClick();
        TestServer.waitFor(() -> "The invitation code does not exist.".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown code is refused by the server and leaves the invitee with no inviter.
        assertEquals(0, me.inviterId);

        EventBus.getDefault().register(this);
        code.setText(inviter.inviteCode);
        activity.findViewById(R.id.tv_complete).performClick();
        // The activity finishes once the bind succeeds.
        TestServer.waitFor(activity::isFinishing);
        EventBus.getDefault().unregister(this);
        assertEquals(inviter.id, me.inviterId);
        // The successful bind posts an event with code 1007.
        assertEquals(1007, event);

        // The superior dialog shows the inviter of the user as the server now gives it.
        AtomicReference<UserBean> user = new AtomicReference<>();
        // Fetches the user again so the dialog receives the inviter as the server now holds it;
        // the callback overrides only onSuccess.
        ApiManager.getInstance().getUser("test", new ApiCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean) {
                user.set(userBean);
            }
        });
        TestServer.waitFor(() -> user.get() != null);
        SuperiorInfoDialog dialog = new SuperiorInfoDialog(activity, user.get());
        dialog.show();
        assertEquals(inviter.name, ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString());
        // The close icon dismisses the dialog.
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
    }
}
