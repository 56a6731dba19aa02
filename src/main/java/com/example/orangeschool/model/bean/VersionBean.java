/*
 * Gson fills version from the data of the getNewVersion reply: its versionNumber and its
 * description, both kept as text just as the server sends them.
 */
package com.example.orangeschool.model.bean;

/**
 * The newest version of the app.
 */
public class VersionBean {

    private Version version;

    public Version getVersion() {
        return version;
    }

    public static class Version {
        private String versionNumber;
        private String description;

        public String getVersionNumber() {
            return versionNumber;
        }

        public String getDescription() {
            return description;
        }
    }
}
