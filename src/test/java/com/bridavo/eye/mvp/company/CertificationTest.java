/*
 * Checks the certification screen against StubServer. Opened for the logged-in user's company, it
 * refuses to send first with an empty name and then with an empty position, each time showing a
 * toast and making no request. Once both fields are filled it sends user/certification, shows a
 * success toast and opens MonitorActivity for the same company. The test also checks under which
 * parameters the fields reach the server and that the server's user record keeps the position.
 */
package com.bridavo.eye.mvp.company;

import android.content.Intent;
import android.widget.EditText;

import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.mvp.monitor.MonitorActivity;
import com.bridavo.eye.mvp.monitorn.MonitorTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Data;
import stubserver.Recorded;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    private static final String MINE = "杭州云栖数据科技有限公司";

    @Before
    public void setUp() {
        // Each test starts from the data file's state with an empty request log, so the request
        // lists below start empty.
        TestSupport.freshServer();
    }

    @Test
    public void nameAndPositionAreSentThenTheCheckOpens() {
        // Keeps the server-side user record that is returned, so the stored certification can be
        // checked at the end.
        Data.User user = MonitorTab.logIn(MINE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity.class).putExtra("companyName", MINE);
        AuthenticationActivity screen = Robolectric.buildActivity(AuthenticationActivity.class, intent).setup().get();
        assertEquals(MINE, MonitorTab.text(screen, R.id.tv_companay_name));

        TestSupport.click(screen.findViewById(R.id.tv_authen));
        assertEquals("姓名不能为空", TestSupport.latestToast());
        ((EditText) screen.findViewById(R.id.et_user_name)).setText("王晓明");
        TestSupport.click(screen.findViewById(R.id.tv_authen));
        assertEquals("职位不能为空", TestSupport.latestToast());
        // Both refusals come before any request: the log for this path is still empty.
        assertTrue(StubServer.requests("user/certification").isEmpty());

        ((EditText) screen.findViewById(R.id.et_license)).setText("总经理");
        TestSupport.click(screen.findViewById(R.id.tv_authen));
        // Waits for the activity start, which follows the server's reply that arrives on another
        // thread.
        Intent check = TestSupport.nextStarted(screen);
        assertEquals(MonitorActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(MINE, check.getStringExtra("companyName"));
        assertEquals("认证提交成功", TestSupport.latestToast());
        Recorded sent = StubServer.requests("user/certification").get(0);
        // The name typed into et_user_name arrives under the parameter enterpriseSize, and the
        // position under businessLicense.
        assertEquals("王晓明", sent.param("enterpriseSize"));
        assertEquals("总经理", sent.param("businessLicense"));
        // The server saved the position on the user's record, so the update reached its data and
        // not only its request log.
        assertEquals("总经理", user.certification.get("businessLicense"));
    }
}
