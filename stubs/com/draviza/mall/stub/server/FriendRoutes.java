// Part of the stand-in mall server (see MallServer): the calls of the app's friend area.
package com.draviza.mall.stub.server;

final class FriendRoutes {
    private FriendRoutes() {
    }

    static void register(MallServer server) {
    }
}
