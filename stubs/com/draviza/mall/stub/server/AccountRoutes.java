// Part of the stand-in mall server (see MallServer): the calls of the app's account area.
package com.draviza.mall.stub.server;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(MallServer server) {
    }
}
