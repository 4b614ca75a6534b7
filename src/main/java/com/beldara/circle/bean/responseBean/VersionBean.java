/*
 * Holds a reply whose payload carries a name, a version and a path, all as strings.
 */
package com.beldara.circle.bean.responseBean;

/**
 * 版本更新路径回复。
 */
public class VersionBean {

    private String msg;
    private int state;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        /**
         * The version is text, not a number, so comparing versions needs parsing; plain string
         * order puts "10" before "9", since '1' sorts before '9'.
         */
        private String version;
        /**
         * The path is stored as given, with no format check, and is null until set.
         */
        private String path;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
