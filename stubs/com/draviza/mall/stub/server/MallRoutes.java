// Part of the stand-in mall server (see MallServer): registers the calls it answers, one class for
// each area of the app.
package com.draviza.mall.stub.server;

final class MallRoutes {
    static final String[] AREAS = {"start", "account", "shop", "cart", "order", "course", "mine", "friend", "chat", "legacy"};

    private MallRoutes() {
    }

    static void register(MallServer server) {
        StartRoutes.register(server);
        AccountRoutes.register(server);
        ShopRoutes.register(server);
        CartRoutes.register(server);
        OrderRoutes.register(server);
        CourseRoutes.register(server);
        MineRoutes.register(server);
        FriendRoutes.register(server);
        ChatRoutes.register(server);
        LegacyRoutes.register(server);
    }
}
