/*
 * Writes one shell command into a script file under a fixed system folder, makes the folder and
 * the script mode 755, and then stops and starts the init service named setip through the ctl.stop
 * and ctl.start system properties. restart4G builds on executeCommand, so every command goes
 * through the same script and restart sequence. Both methods are synchronized on the class, so two
 * threads cannot interleave their writes to the shared script.
 */
package com.un.libunutil;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class CommandUtils {

    /**
     * Log tag used by restart4G; it is public and not final, so callers can change it.
     */
    public static String machineTag = "UNMACHINE";

    /**
     * 执行命令通过系统配置
     *
     * @param command
     */
    public synchronized static void executeCommand(final String command) {
        OutputStreamWriter osw = null;
        try {
            String dir = "/data/app/U9Database";
            File dbBakFile = new File(dir);
            if (!dbBakFile.exists()) {
                dbBakFile.mkdirs();
            }
            String fileName = "/data/app/U9Database/setip.sh";
            File file = new File(fileName);
            // Either branch leaves no old content behind, because the FileOutputStream below
            // creates the file again or truncates it.
            if (file.exists()) {
                file.delete();
            } else {
                file.createNewFile();
            }
            // The script holds a shell line and then the single command, so each call replaces
            // what the previous call wrote.
            String commandLine = "#! /system/bin/sh \n" + command + "\n";
            osw = new OutputStreamWriter(new FileOutputStream(file));
            osw.write(commandLine);
            osw.flush();
            osw.close();
            // Runtime.exec only starts these chmod processes and does not wait for them to finish.
            Runtime.getRuntime().exec("chmod 755 " + dir);
            Runtime.getRuntime().exec("chmod 755 " + fileName);


            // The 100 ms pause falls between stopping and starting the service. The log line then
            // reads the service state from the init.svc.setip property.
            SystemPropertiesInvoke.setProperty("ctl.stop", "setip");
            Thread.sleep(100);
            SystemPropertiesInvoke.setProperty("ctl.start", "setip");
            Log.d(CommandUtils.class.getSimpleName(), "setMac result : " + SystemPropertiesInvoke.getProperty("init.svc.setip", ""));
            Thread.sleep(10);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (osw != null) {
                try {
                    osw.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }

    }

    /**
     * 重启4G模块（LB机除外）
     */
    public synchronized static void restart4G() {
        // Devices running API 25, which HardVersionUtil treats as the LB model, return here
        // without running anything.
        if (HardVersionUtil.isLB()) {
            return;
        }
        Log.i(machineTag, "restart4G 1");
        // The escaped quotes and \r\n make the shell's echo -e send the AT line with a carriage
        // return and line feed to /dev/ttyUSB1.
        executeCommand("echo -e \"AT+CFUN=1,1\\r\\n\" > /dev/ttyUSB1");
        Log.i(machineTag, "restart4G 2");
    }

}
