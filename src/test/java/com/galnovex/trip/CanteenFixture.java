package com.galnovex.trip;

/** Canteen-area tests: the local backend and a logged-in session as LoginActivity leaves it. */
public final class CanteenFixture extends TestBackend {

    public CanteenFixture() throws Exception {
        MainFixture.login("tok", 7200);
    }
}
