/*
 * Converts an option index to its letter by position, for example values()[2] is C; there are 26
 * constants, so indexes run 0 to 25.
 */
package com.tellenix.enumerate;

/**
 * 选项字母,第 i 个常量的名字就是第 i 个选项的字母
 */
public enum Alphabet {
    A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z
}
