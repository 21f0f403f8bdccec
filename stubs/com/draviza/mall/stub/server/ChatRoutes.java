// Part of the stand-in mall server (see MallServer): the calls of the app's chat area.
package com.draviza.mall.stub.server;

final class ChatRoutes {
    private ChatRoutes() {
    }

    static void register(MallServer server) {
    }
}
