// Part of the stand-in mall server (see MallServer): registers the calls it answers.
package com.draviza.mall.stub.server;

final class MallRoutes {
    private MallRoutes() {
    }

    static void register(MallServer server) {
    }
}
