/*
 * Runs a command and scans its standard output line by line, returning the first line that
 * contains stopAt.
 */
package com.norbevex.basal.utils

import java.io.BufferedReader
import java.io.InputStreamReader

object CommandRunner {
    // 执行命令，返回第一行包含stopAt的输出；读取结束或出错时返回已读取的全部输出
    private fun callCmd(command: String, stopAt: String): String {
        var result = ""
        var line: String
        try {
            val process = Runtime.getRuntime().exec(command)
            val inputStream = InputStreamReader(process.inputStream)
            val bufferedInputStream = BufferedReader(inputStream)
            while (true) {
                // At end of output readLine yields null, which fails the non-null assignment and
                // lands in the catch, so the lines read so far come back joined without
                // separators.
                line = bufferedInputStream.readLine()
                if (line.contains(stopAt)) {
                    return line
                }
                result += line
            }
        } catch (e: Exception) {
            e.printStackTrace()
            line = result
        }
        return line
    }
}
