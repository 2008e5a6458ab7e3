/*
 * Reports the loader this build targets, which is fixed to the string "neoforge".
 */
package architectury_inject_CobblemonAutobattle_common_e95c7eb99d654ca1a2d72c60fd4be286_7a05faf26cff4ad8513b31fa6ffc511041bafdb9c24c5f3c1973abe4fcb5a46dcobblemon_autobattlecommon1211101devjar;

public final class PlatformMethods {

    public static String getCurrentTarget() {
        return "neoforge";
    }

}
