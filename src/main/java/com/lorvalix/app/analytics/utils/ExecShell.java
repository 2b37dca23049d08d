package com.lorvalix.app.analytics.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Runs one of a fixed set of shell commands for the root checks.
 */
public class ExecShell {

    public enum SHELL_CMD {
        /** Looks the su binary up on the path. */
        check_su_binary(new String[]{"/system/xbin/which", "su"});

        final String[] command;

        SHELL_CMD(String[] command) {
            this.command = command;
        }
    }

    /**
     * The lines the command printed, or null when it printed nothing or could not run.
     */
    public ArrayList<String> executeCommand(SHELL_CMD shellCmd) {
        ArrayList<String> lines = new ArrayList<>();
        try {
            Process process = Runtime.getRuntime().exec(shellCmd.command);
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            try {
                String line;
                while ((line = in.readLine()) != null) {
                    lines.add(line);
                }
            } finally {
                in.close();
                process.destroy();
            }
        } catch (Exception e) {
            return null;
        }
        return lines.isEmpty() ? null : lines;
    }
}
