// Part of the stand-in mall server (see MallServer): the calls of the app's course area.
package com.draviza.mall.stub.server;

final class CourseRoutes {
    private CourseRoutes() {
    }

    static void register(MallServer server) {
    }
}
