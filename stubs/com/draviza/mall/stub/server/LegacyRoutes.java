// Part of the stand-in mall server (see MallServer): the calls of the app's legacy area.
package com.draviza.mall.stub.server;

final class LegacyRoutes {
    private LegacyRoutes() {
    }

    static void register(MallServer server) {
    }
}
