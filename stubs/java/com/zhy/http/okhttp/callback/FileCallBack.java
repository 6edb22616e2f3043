// Small replacement of the okhttputils library (FileCallBack) for this app; only named as a parameter type.
package com.zhy.http.okhttp.callback;

import java.io.File;

public abstract class FileCallBack extends Callback<File> {
}
