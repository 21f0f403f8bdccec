// Part of the app's own modified EaseIMKit copy (the served kit lacks it): EventBus note that a group changed (renamed or left).
package com.hyphenate.easeui.domain;

public class SPGroupUserEvent {
}
