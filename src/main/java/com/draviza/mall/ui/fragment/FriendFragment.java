package com.draviza.mall.ui.fragment;
public class FriendFragment extends androidx.fragment.app.Fragment { public static final Companion Companion = new Companion(); public static final class Companion { public FriendFragment newInstance() { return new FriendFragment(); } } }
