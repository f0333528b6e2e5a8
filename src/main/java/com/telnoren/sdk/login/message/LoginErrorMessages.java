/*
 * Maps integer result codes from the login service to two texts: the raw error message and a hint
 * for the client to show the user. A static initializer fills one shared HashMap with 160 entries,
 * keyed 0 through 159 with no gaps, when the class is first initialized. After that, lookup is the
 * only way callers read the table. No shown code writes to the map outside that block, so every
 * lookup sees the complete table. A code outside 0 to 159 yields null rather than a default entry.
 */
package com.telnoren.sdk.login.message;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录错误信息 对应错误码  
 * message  登录返回的错误信息
 * hint  客户端展示给用户的提示信息
 */
public final class LoginErrorMessages{
	
	/**
	 * One row of the table. Both fields are public and non-final, and lookup returns the very
	 * instance stored in the map. Assigning to message or hint on a returned object therefore
	 * changes what every later lookup of that code sees.
	 */
	public static final class ErrorMessage{
		
		/**
		 * Takes the message first and the hint second. Both are plain strings, so swapping the
		 * arguments compiles fine and silently swaps which text reaches the user.
		 */
		public ErrorMessage(String m,String hint){
			message = m;
			this.hint = hint;
		}
		
		/**
		 * Service-side description of the failure. It is empty for codes such as 18 to 29, 46 to
		 * 49 and 64 to 69, whose rows carry only a hint.
		 */
		public String message;
		/**
		 * Text for display on the client. Many rows share the same generic hint 操作失败，请稍后再试, so a
		 * hint alone cannot be traced back to one code.
		 */
		public String hint;
	}
	
	/**
	 * Keyed by the boxed result code. lookup autoboxes its int argument to match these keys.
	 */
	private static Map<Integer,ErrorMessage> messages = new HashMap<Integer,ErrorMessage>();
	
	static{
		// Code 0 is the success row. A lookup on 0 therefore returns a non-null entry even though
		// nothing failed, so a non-null result does not by itself mean an error.
		messages.put(0, new ErrorMessage("请求成功", ""));
		messages.put(1, new ErrorMessage("图片验证码错误", ""));
		// Keys in this block run consecutively from 0 to 159. HashMap.put replaces any existing
		// row with the same key, so reusing a number here would silently overwrite the earlier
		// entry.
		messages.put(2, new ErrorMessage("请用post提交参数", "操作失败，请稍后再试"));
		messages.put(3, new ErrorMessage("操作太快，请稍后再试", ""));
		messages.put(4, new ErrorMessage("账户不能为空", ""));
		messages.put(5, new ErrorMessage("密码不能为空", ""));
		messages.put(6, new ErrorMessage("开启了登录保护", "登录失败，请稍后再试"));
		messages.put(7, new ErrorMessage("参数不能为空", "操作失败，请稍后再试"));
		messages.put(8, new ErrorMessage("APPID不能为空", "操作失败，请稍后再试"));
		messages.put(9, new ErrorMessage("签名不能为空", "操作失败，请稍后再试"));
		messages.put(10, new ErrorMessage("签名错误", "操作失败，请稍后再试"));
		messages.put(11, new ErrorMessage("手机号格式错误", ""));
		messages.put(12, new ErrorMessage("手机号未注册", ""));
		messages.put(13, new ErrorMessage("动态码为空", ""));
		messages.put(14, new ErrorMessage("手机号已注册", ""));
		messages.put(15, new ErrorMessage("APPID错误", "操作失败，请稍后再试"));
		messages.put(16, new ErrorMessage("邮箱已注册", ""));
		messages.put(17, new ErrorMessage("角色倾向为空", "操作失败，请稍后再试"));
		messages.put(18, new ErrorMessage("", "操作失败，请稍后再试"));
		messages.put(19, new ErrorMessage("", "操作失败，请稍后再试"));
		messages.put(20, new ErrorMessage("", "操作失败，请稍后再试"));
		messages.put(21, new ErrorMessage("", "操作失败，请稍后再试"));
		messages.put(22, new ErrorMessage("", "操作失败，请稍后再试"));
		messages.put(23, new ErrorMessage("", "操作失败，请稍后再试"));
		messages.put(24, new ErrorMessage("", "操作失败，请稍后再试"));
		messages.put(25, new ErrorMessage("", "操作失败，请稍后再试"));
		messages.put(26, new ErrorMessage("", "操作失败，请稍后再试"));
		messages.put(27, new ErrorMessage("", "操作失败，请稍后再试"));
		messages.put(28, new ErrorMessage("", "操作失败，请稍后再试"));
		messages.put(29, new ErrorMessage("", "操作失败，请稍后再试"));
		// Login-interface failures such as 30, 42 and 44 use the hint 登录失败，请稍后再试 rather than the
		// generic one.
		messages.put(30, new ErrorMessage("登录接口内部错误", "登录失败，请稍后再试"));
		messages.put(31, new ErrorMessage("当前ip禁止访问", ""));
		messages.put(32, new ErrorMessage("账号不存在", ""));
		messages.put(33, new ErrorMessage("账号或密码错误", ""));
		messages.put(34, new ErrorMessage("账号异常，请联系客服", ""));
		messages.put(35, new ErrorMessage("账号已锁定", ""));
		messages.put(36, new ErrorMessage("账号有安全风险，重置密码", ""));
		messages.put(37, new ErrorMessage("IP异常，限制登录", ""));
		messages.put(38, new ErrorMessage("请重置密码", ""));
		messages.put(39, new ErrorMessage("创建会话失败", "操作失败，请稍后再试"));
		messages.put(40, new ErrorMessage("子账号已锁定", ""));
		messages.put(41, new ErrorMessage("子账号已停用", ""));
		messages.put(42, new ErrorMessage("登录接口参数错误", "登录失败，请稍后再试"));
		messages.put(43, new ErrorMessage("账号存在交易风险", ""));
		messages.put(44, new ErrorMessage("登录接口未知错误", "登录失败，请稍后再试"));
		messages.put(45, new ErrorMessage("请先获取动态码", ""));
		messages.put(46, new ErrorMessage("", "操作失败，请稍后再试"));
		messages.put(47, new ErrorMessage("", "操作失败，请稍后再试"));
		messages.put(48, new ErrorMessage("", "操作失败，请稍后再试"));
		messages.put(49, new ErrorMessage("", "操作失败，请稍后再试"));
		messages.put(50, new ErrorMessage("登陆频率太快，稍后再试", ""));
		messages.put(51, new ErrorMessage("发送频率太快，稍后再试", ""));
		messages.put(52, new ErrorMessage("验证码已过期", ""));
		messages.put(53, new ErrorMessage("输入验证码有误", ""));
		messages.put(54, new ErrorMessage("超过验证次数", ""));
		messages.put(55, new ErrorMessage("手机号无效", ""));
		messages.put(56, new ErrorMessage("验证缓存已过期", "操作失败，请稍后再试"));
		messages.put(57, new ErrorMessage("发送安全登陆验证码内部错误", "操作失败，请稍后再试"));
		messages.put(58, new ErrorMessage("短信发送失败", "操作失败，请稍后再试"));
		messages.put(59, new ErrorMessage("创建验证码失败", "操作失败，请稍后再试"));
		// Code 60 repeats the message of code 39, and 111 repeats 104, so a message string is not
		// a unique key back to a code.
		messages.put(60, new ErrorMessage("创建会话失败", "操作失败，请稍后再试"));
		messages.put(61, new ErrorMessage("验证码失效", ""));
		messages.put(62, new ErrorMessage("安全登陆接口错误", "登录失败，请稍后再试"));
		messages.put(63, new ErrorMessage("传入参数非法", "操作失败，请稍后再试"));
		messages.put(64, new ErrorMessage("", "操作失败，请稍后再试"));
		messages.put(65, new ErrorMessage("", "操作失败，请稍后再试"));
		messages.put(66, new ErrorMessage("", "操作失败，请稍后再试"));
		messages.put(67, new ErrorMessage("", "操作失败，请稍后再试"));
		messages.put(68, new ErrorMessage("", "操作失败，请稍后再试"));
		messages.put(69, new ErrorMessage("", "操作失败，请稍后再试"));
		// Codes 70 to 86 carry registration messages, several with the hint 注册失败，请稍后再试.
		messages.put(70, new ErrorMessage("创建账号失败","注册失败，请稍后再试"));
		messages.put(71, new ErrorMessage("注册账号为空","注册失败，请稍后再试"));
		messages.put(72, new ErrorMessage("未知账号类型","操作失败，请稍后再试"));
		messages.put(73, new ErrorMessage("密码存在安全风险，请更改",""));
		messages.put(74, new ErrorMessage("用户名太长",""));
		messages.put(75, new ErrorMessage("用户名已存在",""));
		messages.put(76, new ErrorMessage("手机号为空",""));
		messages.put(77, new ErrorMessage("ip注册达到上限",""));
		messages.put(78, new ErrorMessage("ip注册频率过快",""));
		messages.put(79, new ErrorMessage("当前账号注册达到上限",""));
		messages.put(80, new ErrorMessage("当前账号注册频率过快",""));
		messages.put(81, new ErrorMessage("IP地址无效","操作失败，请稍后再试"));
		messages.put(82, new ErrorMessage("IP管制中","操作失败，请稍后再试"));
		messages.put(83, new ErrorMessage("注册接口内部错误","注册失败，请稍后再试"));
		messages.put(84, new ErrorMessage("注册接口未知错误","注册失败，请稍后再试"));
		messages.put(85, new ErrorMessage("注册渠道不能为空","注册失败，请稍后再试"));
		messages.put(86, new ErrorMessage("注册倾向不能为空","注册失败，请稍后再试"));
		messages.put(87, new ErrorMessage("","操作失败，请稍后再试"));
		messages.put(88, new ErrorMessage("","操作失败，请稍后再试"));
		messages.put(89, new ErrorMessage("","操作失败，请稍后再试"));
		messages.put(90, new ErrorMessage("找回密码内部接口错误","操作失败，请稍后再试"));
		messages.put(91, new ErrorMessage("当前请求无效，请重新开始","操作失败，请稍后再试"));
		// Codes 92 and 139 share a hint stating the 6 to 16 character password rule. That range
		// exists here only as display text and is not checked anywhere in this class.
		messages.put(92, new ErrorMessage("请输入正确的密码","密码必须由长度6-16位的字母、数字或字符组成"));
		messages.put(93, new ErrorMessage("找回账号类型有误","操作失败，请稍后再试"));
		messages.put(94, new ErrorMessage("找回账号次数超过限制",""));
		messages.put(95, new ErrorMessage("找回账号频率太快",""));
		messages.put(96, new ErrorMessage("无效的验证id","操作失败，请稍后再试"));
		messages.put(97, new ErrorMessage("当前验证次数已达上限",""));
		messages.put(98, new ErrorMessage("","操作失败，请稍后再试"));
		messages.put(99, new ErrorMessage("","操作失败，请稍后再试"));
		messages.put(100, new ErrorMessage("登录会话无效，请登录后提交",""));
		messages.put(101, new ErrorMessage("未设置登录保护","操作失败，请稍后再试"));
		messages.put(102, new ErrorMessage("发送验证码失败",""));
		messages.put(103, new ErrorMessage("需要登录保护验证",""));
		messages.put(104, new ErrorMessage("接口内部错误","操作失败，请稍后再试"));
		messages.put(105, new ErrorMessage("登录保护验证失败",""));
		messages.put(106, new ErrorMessage("新老密码不能相同",""));
		messages.put(107, new ErrorMessage("当前密码不能为空",""));
		messages.put(108, new ErrorMessage("新密码不能为空",""));
		messages.put(109, new ErrorMessage("密码长度有误,密码应为6-16个字符",""));
		messages.put(110, new ErrorMessage("距离上次修改未满6个月，暂时不能进行修改",""));
		messages.put(111, new ErrorMessage("接口内部错误","操作失败，请稍后再试"));
		messages.put(112, new ErrorMessage("昵称不能为空",""));
		messages.put(113, new ErrorMessage("修改理由不能为空","请填写修改原因"));
		messages.put(114, new ErrorMessage("昵称不能包含联系方式",""));
		messages.put(115, new ErrorMessage("昵称未做任何改变",""));
		messages.put(116, new ErrorMessage("昵称长度应在2-24字之间",""));
		messages.put(117, new ErrorMessage("修改昵称字数异常","操作失败，请稍后再试"));
		messages.put(118, new ErrorMessage("昵称包含敏感词汇",""));
		messages.put(119, new ErrorMessage("请输入正确的邮箱",""));
		messages.put(120, new ErrorMessage("不支持该类型验证","操作失败，请稍后再试"));
		messages.put(121, new ErrorMessage("验证码校验失败",""));
		messages.put(122, new ErrorMessage("修改用户认证信息失败","操作失败，请稍后再试"));
		messages.put(123, new ErrorMessage("请先认证原手机号",""));
		messages.put(124, new ErrorMessage("请先认证原邮箱",""));
		messages.put(125, new ErrorMessage("认证帐号不能为空",""));
		messages.put(126, new ErrorMessage("修改手机不能与原手机一致",""));
		messages.put(127, new ErrorMessage("修改邮箱不能与原邮箱一致",""));
		messages.put(128, new ErrorMessage("与第三方通讯失败","操作失败，请稍后再试"));
		messages.put(129, new ErrorMessage("未绑定手机号",""));
		messages.put(130, new ErrorMessage("三方登录接口内部错误","操作失败，请稍后再试"));
		messages.put(131, new ErrorMessage("认证码错误",""));
		messages.put(132, new ErrorMessage("认证类型不能为空","操作失败，请稍后再试"));
		messages.put(133, new ErrorMessage("三方登录会话无效,请重新登录",""));
		messages.put(134, new ErrorMessage("该用户还未进行三方授权登录",""));
		messages.put(135, new ErrorMessage("示例平台帐号已绑定其他三方帐号，请更换示例平台帐号重新绑定",""));
		messages.put(136, new ErrorMessage("该三方帐号已绑定示例平台帐号，请返回重新登录",""));
		messages.put(137, new ErrorMessage("不能绑定子账号",""));
		messages.put(138, new ErrorMessage("绑定token不能为空","操作失败，请稍后再试"));
		messages.put(139, new ErrorMessage("密码只能是数字、字母或字符","密码必须由长度6-16位的字母、数字或字符组成"));
		messages.put(140, new ErrorMessage("OpenId不能为空","操作失败，请稍后再试"));
		messages.put(141, new ErrorMessage("业务来源标识不能为空","操作失败，请稍后再试"));
		messages.put(142, new ErrorMessage("未识别业务来源标识","操作失败，请稍后再试"));
		messages.put(143, new ErrorMessage("请先进行验证",""));
		messages.put(144, new ErrorMessage("安全登录认证码错误，请返回重新登录",""));
		messages.put(145, new ErrorMessage("验签失败","操作失败，请稍后再试"));
		messages.put(146, new ErrorMessage("手机型号不能为空","操作失败，请稍后再试"));
		messages.put(147, new ErrorMessage("手机系统类型不能为空","操作失败，请稍后再试"));
		messages.put(148, new ErrorMessage("生成设备唯一标识失败,请重试","操作失败，请稍后再试"));
		messages.put(149, new ErrorMessage("设备唯一标识不能为空","操作失败，请稍后再试"));
		messages.put(150, new ErrorMessage("设备唯一标识不合法","操作失败，请稍后再试"));
		messages.put(151, new ErrorMessage("日志类型不能为空","操作失败，请稍后再试"));
		messages.put(152, new ErrorMessage("日志记录失败","操作失败，请稍后再试"));
		messages.put(153, new ErrorMessage("通用提示代码，直接展示即可",""));
		messages.put(154, new ErrorMessage("已入住类目,请输入修改昵称原因","请填写修改原因"));
		// Codes 155 to 159 repeat the message texts of 135 to 139. Code 158 has an empty hint
		// where 138 does not, so code that branches on the number must name both to treat them
		// alike.
		messages.put(155, new ErrorMessage("示例平台帐号已绑定其他三方帐号，请更换示例平台帐号重新绑定",""));
		messages.put(156, new ErrorMessage("该三方帐号已绑定示例平台帐号，请返回重新登录",""));
		messages.put(157, new ErrorMessage("不能绑定子账号",""));
		messages.put(158, new ErrorMessage("绑定token不能为空",""));
		messages.put(159, new ErrorMessage("密码只能是数字、字母或字符","密码必须由长度6-16位的字母、数字或字符组成"));
	}

	/**
	 * Returns the shared row for code, or null when code is not a key, for example -1 or 160. The
	 * int is autoboxed to Integer before HashMap.get, and the row comes back uncopied.
	 */
	public static ErrorMessage lookup(int code){
		
		return messages.get(code);
		
	}

}
