/*
 * RegisterTask's outcome; Error covers both empty replies and unrecognised replies.
 */
package com.tellenix.update;

enum RegisterResult {
    Success, UserExists, Error
}
