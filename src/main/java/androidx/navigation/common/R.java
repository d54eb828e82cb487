package androidx.navigation.common;

public final class R {
    private R() {}

    public static final class attr {
        public static final int action = 0x7f040008;
        public static final int argType = 0x7f040048;
        public static final int destination = 0x7f0401d4;
        public static final int enterAnim = 0x7f040263;
        public static final int exitAnim = 0x7f04026e;
        public static final int launchSingleTop = 0x7f0403ad;
        public static final int mimeType = 0x7f040489;
        public static final int nullable = 0x7f0404dc;
        public static final int popEnterAnim = 0x7f040512;
        public static final int popExitAnim = 0x7f040513;
        public static final int popUpTo = 0x7f040514;
        public static final int popUpToInclusive = 0x7f040515;
        public static final int popUpToSaveState = 0x7f040516;
        public static final int restoreState = 0x7f040563;
        public static final int route = 0x7f04056d;
        public static final int startDestination = 0x7f040647;
        public static final int uri = 0x7f040771;

        private attr() {}
    }

    public static final class styleable {
        public static final int[] NavAction;
        public static final int NavAction_android_id;
        public static final int NavAction_destination;
        public static final int NavAction_enterAnim;
        public static final int NavAction_exitAnim;
        public static final int NavAction_launchSingleTop;
        public static final int NavAction_popEnterAnim;
        public static final int NavAction_popExitAnim;
        public static final int NavAction_popUpTo;
        public static final int NavAction_popUpToInclusive;
        public static final int NavAction_popUpToSaveState;
        public static final int NavAction_restoreState;
        public static final int[] NavArgument;
        public static final int NavArgument_android_defaultValue;
        public static final int NavArgument_android_name;
        public static final int NavArgument_argType;
        public static final int NavArgument_nullable;
        public static final int[] NavDeepLink;
        public static final int NavDeepLink_action;
        public static final int NavDeepLink_android_autoVerify = 0x00000000;
        public static final int NavDeepLink_mimeType;
        public static final int NavDeepLink_uri;
        public static final int[] NavGraphNavigator;
        public static final int NavGraphNavigator_startDestination;
        public static final int[] Navigator;
        public static final int Navigator_android_id;
        public static final int Navigator_android_label;
        public static final int Navigator_route;

        static {
            NavAction_android_id = 0x00000000;
            NavAction_destination = 0x00000001;
            NavAction_enterAnim = 0x00000002;
            NavAction_exitAnim = 0x00000003;
            NavAction_launchSingleTop = 0x00000004;
            NavAction_popEnterAnim = 0x00000005;
            NavAction_popExitAnim = 0x00000006;
            NavAction_popUpTo = 0x00000007;
            NavAction_popUpToInclusive = 0x00000008;
            NavAction_popUpToSaveState = 0x00000009;
            NavAction_restoreState = 0x0000000a;
            NavArgument_android_defaultValue = 0x00000001;
            NavArgument_android_name = 0x00000000;
            NavArgument_argType = 0x00000002;
            NavArgument_nullable = 0x00000003;
            NavDeepLink_action = 0x00000001;
            NavDeepLink_mimeType = 0x00000002;
            NavDeepLink_uri = 0x00000003;
            NavGraphNavigator_startDestination = 0x00000000;
            Navigator_android_id = 0x00000001;
            Navigator_android_label = 0x00000000;
            Navigator_route = 0x00000002;
            NavAction = new int[] {
                    0x010100d0,
                    0x7f0401d4,
                    0x7f040263,
                    0x7f04026e,
                    0x7f0403ad,
                    0x7f040512,
                    0x7f040513,
                    0x7f040514,
                    0x7f040515,
                    0x7f040516,
                    0x7f040563
            };
            NavArgument = new int[] {
                    0x01010003,
                    0x010101ed,
                    0x7f040048,
                    0x7f0404dc
            };
            NavDeepLink = new int[] {
                    0x010104ee,
                    0x7f040008,
                    0x7f040489,
                    0x7f040771
            };
            NavGraphNavigator = new int[] {
                    0x7f040647
            };
            Navigator = new int[] {
                    0x01010001,
                    0x010100d0,
                    0x7f04056d
            };
        }

        private styleable() {}
    }
}
