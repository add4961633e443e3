/*
 * Exercises ApiEndpointClient's request path and the session helpers in three flows. A phone
 * sign-in gives a token, and the next user-info call succeeds and names the same uid. A login with
 * a wrong code comes back refused with a message. A second login on the same account makes the
 * first session's next call fail with 403, clear the token and start the launcher screen. Each
 * call goes through request, which turns the callback-style DataResponse into a return value by
 * waiting until onSuccess has stored an answer.
 */
package com.tortera.aismapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.star.common.db.entities.User;
import com.star.common.utils.userhelper.UserInfoCache;
import com.tortera.aismapp.data.request.LoginPhoneRequest;
import com.tortera.aismapp.function.splash.SplashActivity;
import com.tortera.aismapp.data.response.HttpResponse;
import com.tortera.aismapp.utils.intercepter.DataResponse;
import org.junit.Test;
import session.UserSession;

/** The request path against the stand-in backend, and the session helper that reads the signed-in user. */
public class NetworkSessionTest extends AppTest {

    /**
     * Only onSuccess is overridden, and the refusal tests read their non-200 answers through this
     * same method, so refused calls also arrive there. The answer lives in a one-element array
     * because the anonymous class may only capture effectively final locals. If onSuccess is never
     * called, the outcome is left to AppTestSupport.waitFor.
     */
    private static HttpResponse<?> request(java.util.function.Consumer<DataResponse> call) {
        Object[] answer = new Object[1];
        call.accept(new DataResponse() {
            @Override
            public void onSuccess(Object response) {
                answer[0] = response;
            }
        });
        AppTestSupport.waitFor("the server's answer", () -> answer[0] != null);
        return (HttpResponse<?>) answer[0];
    }

    @Test
    public void phoneLoginGivesATokenThatTheNextCallCarries() {
        User user = AppTestSupport.signIn("13700000005");
        assertNotNull(user.getToken());
        HttpResponse<?> info = request(r -> ApiEndpointClient.getInstance().getUserInfo(r));
        assertEquals(200, info.getCode().intValue());
        assertEquals(user.getUid(), ((User) info.getData()).getUid());
        assertEquals(user.getUid(), UserSession.getUserId());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        ApiEndpointClient client = ApiEndpointClient.getInstance();
        // A code must be requested for the number first, so that the wrong code is checked against
        // an issued one; the login then goes through doJsonRequest so the refusal comes back via
        // the callback.
        client.apiService.sendCode("13700000006").blockingFirst();
        HttpResponse<?> refused = request(r -> client.doJsonRequest(
                client.apiService.phoneLogin(new LoginPhoneRequest("13700000006", "not-the-code")), r));
        assertNotEquals(200, refused.getCode().intValue());
        assertNotNull(refused.getMsg());
    }

    @Test
    public void aSessionEndedByALoginElsewhereLogsOutAndStartsAgain() {
        AppTestSupport.signIn("13700000007");
        ApiEndpointClient client = ApiEndpointClient.getInstance();
        client.apiService.sendCode("13700000007").blockingFirst(); // the same account logs in on another device
        // lastCode reads the code the server issued for this number, so this second login succeeds
        // while the session from the start of the test is still cached.
        client.apiService.phoneLogin(new LoginPhoneRequest("13700000007", AppTestSupport.server().lastCode("13700000007"))).blockingFirst();
        HttpResponse<?> refused = request(r -> client.getUserInfo(r));
        assertEquals(403, refused.getCode().intValue());
        assertEquals("Please log in again", refused.getMsg());
        assertNull(refused.getData());
        // Besides the 403 answer, the client's handling must open SplashActivity and leave the
        // cached user with no token.
        assertEquals(SplashActivity.class.getName(), AppTestSupport.nextStarted("the launcher screen").getComponent().getClassName());
        assertNull(UserInfoCache.getInstance().getUserInfo().getToken());
    }
}
