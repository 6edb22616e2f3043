package com.melvitro.code.Bean;

/**
 * Order reply; nothing reads its content.
 */
public class ResultGetOrder extends BaseBean {
}
