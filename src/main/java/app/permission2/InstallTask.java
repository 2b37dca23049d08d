package app.permission2;

import app.permission2.a_2;
import com.yanzhenjie.permission.source.Source;

public class InstallTask extends a_2 {

    public InstallTask(Source source) {
        super(source);
    }

    @Override
    public void start() {
        // Starts by calling b() then c() directly, with no bridge request.
        b();
        c();
    }
}
