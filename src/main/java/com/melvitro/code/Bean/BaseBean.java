package com.melvitro.code.Bean;

import java.io.Serializable;

/**
 * 基类
 * Json基类
 *
 */
public class BaseBean implements Serializable {
}
