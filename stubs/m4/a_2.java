package m4;

/**
 * Stand-in for the ad-conversion tracking SDK's (obfuscated) options class that
 * AppstartActivity.initBDConvert fills: it keeps the three switches and the device-id supplier the
 * app hands in. The SDK itself can't be had; nothing is reported anywhere.
 */
public class a_2 {
    public interface DeviceIdSupplier {
        String get();
    }

    boolean g;
    boolean i;
    boolean j;
    DeviceIdSupplier h;

    public void g(boolean on) {
        this.g = on;
    }

    public void i(boolean on) {
        this.i = on;
    }

    public void j(boolean on) {
        this.j = on;
    }

    public void h(DeviceIdSupplier supplier) {
        this.h = supplier;
    }
}
