package app.click;

import cn.jzvd.JZMediaSystem;

/**
 * kind picks which static JZMediaSystem method receives system: 0 to 4 each map to one method, and
 * any other value runs a.
 */
public final class MediaSystemRunnable implements Runnable {
    public final int kind;
    public final JZMediaSystem system;

    public MediaSystemRunnable(JZMediaSystem system, int kind) {
        this.kind = kind;
        this.system = system;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        JZMediaSystem system = this.system;
        switch (kind) {
            case 0:
                JZMediaSystem.h(system);
                return;
            case 1:
                JZMediaSystem.f(system);
                return;
            case 2:
                JZMediaSystem.j(system);
                return;
            case 3:
                JZMediaSystem.i(system);
                return;
            case 4:
                JZMediaSystem.m(system);
                return;
            default:
                JZMediaSystem.a(system);
                return;
        }
    }
}
